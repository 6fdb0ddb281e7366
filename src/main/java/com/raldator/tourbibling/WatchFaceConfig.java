/*
 * Reads and merges the single item that holds the face's settings. Both calls hand over their
 * results through callbacks, so nothing is ready when they return.
 */
package com.raldator.tourbibling;

import android.net.Uri;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.b;
import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.r;

/** The watch's stored config: one data item, each setting's text under its key. */
final class WatchFaceConfig {
    static final String PATH = "/watch_face_config/Analog";

    static void fetchConfig(k client, s callback) {
        r.a.a(client, Uri.parse("wear:" + PATH)).a(callback);
    }

    // Keys that dataMap doesn't carry keep their stored values.
    static void updateConfig(k client, i dataMap) {
        fetchConfig(client, result -> {
            i config = ((b) result).b();
            // A missing item starts from an empty map, so the first write holds only dataMap's
            // keys.
            if (config == null) {
                config = new i();
            }
            config.putAll(dataMap);
            r.a.b(client, PATH, config);
        });
    }
}
