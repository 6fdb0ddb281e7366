// Stand-in for Play services' Wearable: an in-process data layer.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.o;

public final class r {
    public static final Object g = new Object();
    public static final c a = new c();
    public static final d b = new d();

    public static final class c {
        private static SharedPreferences items(k client) { return client.e().getSharedPreferences("wearable_items", Context.MODE_PRIVATE); }

        public o a(k client, Uri uri) {
            String data = items(client).getString(uri.getPath(), null);
            return new o(new b(new Status(client.d()), data == null ? null : i.a(Base64.decode(data, Base64.DEFAULT))));
        }

        public void b(k client, String path, i map) { items(client).edit().putString(path, Base64.encodeToString(map.a(), Base64.DEFAULT)).apply(); }
    }

    public static final class d {
        public void a(k client, String nodeId, String path, byte[] data) {
            for (w service : w.services) {
                service.a(new m(path, data));
            }
        }
    }
}
