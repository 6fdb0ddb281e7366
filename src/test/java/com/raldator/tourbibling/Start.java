/*
 * Shared helpers for JobsTest, plus one test that renders the companion's two pages and a 400 by
 * 400 face to PNG files. NATIVE graphics mode makes Robolectric draw real pixels into the bitmaps.
 */
package com.raldator.tourbibling;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The host's part: starts the phone's screen and the watch's parts; pictures in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static AnalogWatchFaceCompanionConfigActivity companion(String peerId) {
        return Robolectric.buildActivity(AnalogWatchFaceCompanionConfigActivity.class,
                new Intent().putExtra("android.support.wearable.watchface.extra.PEER_ID", peerId)).setup().get();
    }

    /**
     * Order matters: onCreate connects, and idle lets the posted connection callback fetch.
     * Showing and idling then deliver the item, so update starts the frame loop.
     */
    static AnalogWatchFaceEngine face() {
        AnalogWatchFaceEngine engine = (AnalogWatchFaceEngine) Robolectric.buildService(AnalogWatchFaceService.class).create().get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        idle();
        engine.onVisibilityChanged(true);
        idle();
        return engine;
    }

    /**
     * Runs only the tasks due now, so the face's delayed next frame stays queued and the redraw
     * loop does not spin forever.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildService(AnalogWatchFaceConfigListenerService.class).create();
        AnalogWatchFaceCompanionConfigActivity activity = companion("watch");
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (String page : new String[] {"companion", "settings"}) {
            // Page 0 is the first page and 1 the settings; idle lets the switch settle before
            // drawing.
            activity.viewPager.setCurrentItem(page.equals("settings") ? 1 : 0, false);
            idle();
            screen.draw(new Canvas(bitmap));
            save(bitmap, page);
        }
        bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // At 400 pixels wide, each square is 50 and r is 200.
        face().a(new Canvas(bitmap), new Rect(0, 0, 400, 400));
        save(bitmap, "face");
    }

    private static void save(Bitmap bitmap, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
