// Stand-in for Play services' DataMapItem.
package com.google.android.gms.wearable;

public class j {
    private final i map;

    private j(i map) { this.map = map; }

    public static j a(i item) { return new j(item); }

    public i a() { return map; }
}
