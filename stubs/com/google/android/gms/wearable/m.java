// Stand-in for Play services' MessageEvent.
package com.google.android.gms.wearable;

/**
 * Lacks MessageEvent's source node ID.
 */
public class m {
    private final String path;
    private final byte[] data;

    m(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String a() { return path; }

    public byte[] b() { return data; }
}
