// Stand-in for Play services' DataApi.DataItemResult.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

public class b implements com.google.android.gms.common.api.r {
    private final Status status;
    private final i item;

    b(Status status, i item) {
        this.status = status;
        this.item = item;
    }

    @Override
    public Status a() { return status; }

    public i b() { return item; }
}
