/*
 * Robolectric tests of the companion screen and the face, run over the in-process data layer. send
 * broadcasts a settings message, show makes the face fetch again, and textsDrawn counts drawText
 * calls in one frame. idle runs the due main-looper tasks, so posted callbacks finish before the
 * asserts.
 */
package com.raldator.tourbibling;

import static com.raldator.tourbibling.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.*;
import android.os.*;
import android.widget.Spinner;

import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static final String PATH = WatchFaceConfig.PATH;

    /**
     * Each call creates another listener service, which registers itself in w's list. r.b ignores
     * the client and node and hands the message to every registered service.
     */
    private static void send(String path, String key, String value) {
        Robolectric.buildService(AnalogWatchFaceConfigListenerService.class).create();
        i message = new i();
        message.a(key, value);
        r.b.a(null, "phone", path, message.a());
        idle();
    }

    private static void show(AnalogWatchFaceEngine engine) {
        // Hiding first makes the next onVisibilityChanged(true) a fresh show, which re-fetches the
        // stored item.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        idle();
    }

    private static int textsDrawn(AnalogWatchFaceEngine engine) {
        Canvas canvas = new Canvas();
        engine.a(canvas, new Rect(0, 0, 100, 100));
        // Twelve numerals plus the day number give 13; the Lines theme with the date hidden gives
        // 0.
        return shadowOf(canvas).getTextHistoryCount();
    }

    private static Object selected(AnalogWatchFaceCompanionConfigActivity activity, int spinner) {
        return ((Spinner) activity.findViewById(spinner)).getSelectedItem();
    }

    @Test
    public void companionOpensOnAboutAndPagesToSettings() {
        AnalogWatchFaceCompanionConfigActivity activity = companion("watch");
        assertEquals("Analog Watch Face", activity.toolbar.getTitle());
        activity.viewPager.setCurrentItem(1, false);
        idle();
        assertTrue(activity.findViewById(R.id.sweep).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aboutButtonsOpenStorePages() {
        AnalogWatchFaceCompanionConfigActivity activity = companion("watch");
        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.raldator.tourbibling", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.more).performClick();
        assertEquals("market://search?q=pub:Raldator", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void choiceReachesWatchStoreAndIsReadBack() {
        // A message on another path must leave the stored speed at its shown default.
        send("/elsewhere", "ROTATION_SPEED", "Fast");
        AnalogWatchFaceCompanionConfigActivity activity = companion("watch");
        assertEquals("Normal", selected(activity, R.id.rotationSpeed));
        ((Spinner) activity.findViewById(R.id.sweep)).setSelection(1);
        idle();
        activity = companion("watch");
        assertEquals("Tick", selected(activity, R.id.sweep));
        assertEquals("Normal", selected(activity, R.id.rotationSpeed));
    }

    @Test
    public void withoutPeerShowsNoDeviceDialog() {
        companion(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No device connected", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void faceDrawsStoredSettingsReadWhenShown() {
        AnalogWatchFaceEngine engine = face();
        assertEquals(13, textsDrawn(engine));
        // With Tick unset, the sweep loop reposts one millisecond out.
        assertEquals(1, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        send(PATH, "WIDGET", "Hide");
        send(PATH, "THEME", "Lines");
        // Still 13: the store changed, but the face reads it only when shown or connected.
        assertEquals(13, textsDrawn(engine));
        show(engine);
        assertEquals(0, textsDrawn(engine));
    }

    @Test
    public void screenTimeoutHoldsWakeLockWhileShown() {
        // With Tick the loop runs once a second, so idling 299 seconds runs about 299 frames.
        send(PATH, "SWEEP", "Tick");
        send(PATH, "SCREEN_TIMEOUT", "5 Minutes");
        AnalogWatchFaceEngine engine = face();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // 299 seconds is just under the five-minute hold taken when the face was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertTrue(lock.isHeld());
        show(engine);
        engine.onVisibilityChanged(false);
        // Showing releases and re-acquires the lock; hiding calls update, which only releases it.
        assertFalse(lock.isHeld());
        // Default matches neither timeout, so minutes is 0 and no lock is taken even while shown.
        send(PATH, "SCREEN_TIMEOUT", "Default");
        show(engine);
        assertFalse(lock.isHeld());
    }
}
