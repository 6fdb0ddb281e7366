// Stand-in for Play services' GoogleApiClient.Builder.
package com.google.android.gms.common.api;

import android.content.Context;

public class l {
    private final k client;

    public l(Context context) { client = new k(context); }

    public l a(m callbacks) {
        client.callbacks = callbacks;
        return this;
    }

    /**
     * Ignores the listener; GoogleApiClient.Builder registers it.
     */
    public l a(n listener) { return this; }

    public l a(Object api) { return this; }

    public k b() { return client; }
}
