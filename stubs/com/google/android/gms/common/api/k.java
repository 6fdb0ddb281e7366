// Stand-in for Play services' GoogleApiClient.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class k {
    m callbacks;
    private final Context context;
    private boolean connected;

    k(Context context) { this.context = context.getApplicationContext(); }

    public Context e() { return context; }

    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            callbacks.a((Bundle) null);
        });
    }

    /**
     * Succeeds at once whatever the timeout; GoogleApiClient's blockingConnect can wait and fail.
     */
    public com.google.android.gms.common.a a(long time, TimeUnit unit) {
        connected = true;
        return new com.google.android.gms.common.a(0);
    }

    public void c() { connected = false; }

    public boolean d() { return connected; }
}
