/*
 * Handles incoming message events whose a() value equals "/watch_face_config/Analog": it builds a
 * data map from the event's b() value, lazily creates an API client on the first such message,
 * connects it synchronously if needed, and passes the map to WatchFaceConfig.updateConfig. The
 * client lives in a field and is reused for later messages. The remaining three overrides only
 * write debug logs, and only when DEBUG logging is enabled for the tag.
 */
package com.raldator.tourbibling;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.a;
import com.google.android.gms.common.api.n;
import com.google.android.gms.wearable.r;
import com.google.android.gms.wearable.w;

import java.util.concurrent.TimeUnit;

public class AnalogWatchFaceConfigListenerService extends w implements com.google.android.gms.common.api.m, n {

    private static final String TAG = "AnalogListenerService";
    /**
     * Null until the first matching message arrives, then kept and reused for every later message.
     */
    private com.google.android.gms.common.api.k apiClient;

    @Override
    public void a(a connectionResult) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnectionFailed: " + connectionResult);
        }
    }

    @Override
    public void a(com.google.android.gms.wearable.m messageEvent) {
        // Events with any other a() value are ignored entirely.
        if (messageEvent.a().equals("/watch_face_config/Analog")) {
            com.google.android.gms.wearable.i dataMap = com.google.android.gms.wearable.i.a(messageEvent.b());
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Received watch face config message: " + dataMap);
            }
            // The client is built only once, and this object is registered for both listener
            // interfaces.
            if (this.apiClient == null) {
                this.apiClient = new com.google.android.gms.common.api.l(this).a((com.google.android.gms.common.api.m) this)
                        .a((n) this).a(r.g).b();
            }
            // Connect synchronously (up to 30 seconds) before writing the received config
            if (!this.apiClient.d() && !this.apiClient.a(30, TimeUnit.SECONDS).b()) {
                // The config is dropped when the connection fails; nothing retries it.
                Log.e(TAG, "Failed to connect to GoogleApiClient.");
            } else {
                WatchFaceConfig.updateConfig(this.apiClient, dataMap);
            }
        }
    }

    @Override
    public void a(int reason) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnectionSuspended: " + reason);
        }
    }

    @Override
    public void a(Bundle connectionHint) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnected: " + connectionHint);
        }
    }
}
