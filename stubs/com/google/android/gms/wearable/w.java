// Stand-in for Play services' WearableListenerService.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class w extends Service {
    static final java.util.List<w> services = new java.util.ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        services.add(this);
    }

    @Override
    public void onDestroy() {
        services.remove(this);
        super.onDestroy();
    }

    /**
     * Always null; WearableListenerService binds the listener action.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public abstract void a(m event);
}
