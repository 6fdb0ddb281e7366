// Stand-in for Play services' OnConnectionFailedListener.
package com.google.android.gms.common.api;

public interface n {
    void a(com.google.android.gms.common.a result);
}
