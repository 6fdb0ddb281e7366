// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

public class a {
    private final int code;

    public a(int code) { this.code = code; }

    public boolean b() { return code == 0; }
}
