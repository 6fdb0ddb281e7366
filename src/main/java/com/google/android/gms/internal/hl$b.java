/*
 * Holds a Status and a List together with a version code, and exposes the Status through a();
 * writing to a Parcel passes this object, the parcel and the flags to a static method of the
 * CREATOR's class.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b implements com.google.android.gms.common.api.r, SafeParcelable {
    public static final dm CREATOR = new dm();
    // parcel version code
    final int c;
    public Status a;
    public List b;

    public hl$b() {
        this.c = 1;
    }

    /**
     * Takes the version code from the caller, whereas the public constructor fixes it at 1 and
     * leaves status and list null.
     */
    hl$b(int versionCode, Status status, List items) {
        this.c = versionCode;
        this.a = status;
        this.b = items;
    }

    @Override
    public Status a() {
        return a;
    }

    @Override
    public int describeContents() {
        dm creator = CREATOR;
        // Zero means no special contents such as file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dm creator = CREATOR;
        dm.a(this, parcel, flags);
    }
}
