/*
 * A watch face service whose three engine-producing overrides all return a new
 * AnalogWatchFaceEngine bound to this service. onCreate prepares a screen-bright wake lock and
 * keeps it in a package-private field.
 */
package com.raldator.tourbibling;

import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.a;

import java.util.concurrent.TimeUnit;

public class AnalogWatchFaceService extends a {
    /**
     * The values are 1, 60000 and 1000 milliseconds.
     */
    static final long oneMillisecondMillis = TimeUnit.MILLISECONDS.toMillis(1);
    static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);
    static final long oneSecondMillis = TimeUnit.SECONDS.toMillis(1);

    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock is only created here and is not acquired.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "tourbibling:screen");
    }

    @Override
    public android.support.wearable.watchface.b a() {
        return newEngine();
    }

    @Override
    public android.support.wearable.watchface.i b() {
        return newEngine();
    }

    /**
     * Each call creates a new engine, and none is cached.
     */
    public AnalogWatchFaceEngine newEngine() {
        return new AnalogWatchFaceEngine(this);
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return newEngine();
    }

}
