// Stand-in for Play services' DataMap, of strings.
package com.google.android.gms.wearable;

import android.os.Parcel;

public class i extends java.util.HashMap<String, String> {
    public void a(String key, String value) { put(key, value); }

    public String b(String key) { return get(key); }

    /**
     * Parcel bytes, not the format of DataMap's toByteArray.
     */
    public byte[] a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeMap(this);
        byte[] data = parcel.marshall();
        parcel.recycle();
        return data;
    }

    public static i a(byte[] data) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        i map = new i();
        parcel.readMap(map, null);
        parcel.recycle();
        return map;
    }
}
