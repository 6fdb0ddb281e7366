// Stand-in for Play services' ConnectionCallbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface m {
    void a(int cause);

    void a(Bundle connectionHint);
}
