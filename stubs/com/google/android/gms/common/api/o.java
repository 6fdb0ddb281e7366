// Stand-in for Play services' PendingResult.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class o {
    private final r result;

    public o(r result) { this.result = result; }

    public void a(s callback) { new Handler(Looper.getMainLooper()).post(() -> callback.a(result)); }
}
