/*
 * Draws an analog face from the stored settings map config, which every drawing choice reads
 * through is(). onCreate builds and connects apiClient. The connection callback a(Bundle), and
 * each shown onVisibilityChanged, fetch the item. The result callback a(result) swaps in the map
 * and calls update, which resets the wake lock and restarts the loop in which redraw draws one
 * frame through c() and reposts itself on the main handler. The drawing helpers share one Paint
 * and set its style, width and colour before each draw.
 */
package com.raldator.tourbibling;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.b;
import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.r;

import java.util.Calendar;

/** Draws the face with WatchFaceConfig's stored item; a missing key keeps the companion's default. */
public class AnalogWatchFaceEngine extends android.support.wearable.watchface.b implements m, s {
    private final AnalogWatchFaceService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable redraw = this::redraw;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private k apiClient;
    /**
     * Empty until the first fetch, so every is() check is false and each setting takes its else
     * branch.
     */
    private i config = new i();
    private boolean visible;

    public AnalogWatchFaceEngine(AnalogWatchFaceService service) {
        super(service);
        this.service = service;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        // Registers this engine as the connection callback, so a(Bundle) fetches the settings once
        // apiClient.b() connects. onCreate must run before onVisibilityChanged, which reads
        // apiClient.
        apiClient = new l(service).a(this).a(r.g).b();
        apiClient.b();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        this.visible = visible;
        // When shown and connected, update waits for the fetched item in a(result). Otherwise
        // update runs now; on hiding, that stops the frame loop and lets the wake lock go.
        if (visible && apiClient.d()) {
            WatchFaceConfig.fetchConfig(apiClient, this);
        } else {
            update();
        }
    }

    @Override
    public void a(Bundle connectionHint) {
        WatchFaceConfig.fetchConfig(apiClient, this);
    }

    @Override
    public void a(int cause) {
    }

    /**
     * A failed status and a missing item both reset config to an empty map, which drops any
     * settings read earlier.
     */
    @Override
    public void a(com.google.android.gms.common.api.r result) {
        b item = (b) result;
        config = item.a().e() && item.b() != null ? item.b() : new i();
        update();
    }

    /**
     * equals is called on the literal, so a missing key gives false instead of throwing.
     */
    private boolean is(String key, String value) {
        return value.equals(config.b(key));
    }

    private void update() {
        // Removing the one shared redraw Runnable first keeps a single frame loop, however often
        // update runs.
        handler.removeCallbacks(redraw);
        if (service.wakeLock.isHeld()) {
            service.wakeLock.release();
        }
        // Any other value, or none, gives 0 and no wake lock; "5 Minutes" holds it for five times
        // oneMinuteMillis.
        long minutes = is("SCREEN_TIMEOUT", "1 Minute") ? 1 : is("SCREEN_TIMEOUT", "5 Minutes") ? 5 : 0;
        if (visible && minutes > 0) {
            service.wakeLock.acquire(minutes * AnalogWatchFaceService.oneMinuteMillis);
        }
        if (visible) {
            redraw();
        }
    }

    private void redraw() {
        c();
        long second = AnalogWatchFaceService.oneSecondMillis;
        // Tick waits for the next whole second: 300 ms past the boundary of a 1000 ms second waits
        // 700 ms. Sweep reposts after oneMillisecondMillis.
        handler.postDelayed(redraw, is("SWEEP", "Tick")
                ? second - System.currentTimeMillis() % second : AnalogWatchFaceService.oneMillisecondMillis);
    }

    @Override
    public void a(Canvas canvas, Rect bounds) {
        boolean light = is("BACKGROUND", "Light Checkerboard Background");
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawColor(light ? 0xFFA0A0A0 : 0xFF202020);
        paint.setColor(light ? 0xFFB8B8B8 : 0xFF383838);
        float square = bounds.width() / 8f, r = square * 4;
        // n steps over the even cells 0 to 62, giving row n/8 and column n%8 plus the row's
        // parity. So n=8 lands at row 1, column 1, and n=14 at row 1, column 7.
        for (int n = 0; n < 64; n += 2) {
            float x = (n % 8 + n / 8 % 2) * square, y = n / 8 * square;
            canvas.drawRect(x, y, x + square, y + square, paint);
        }

        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        Calendar now = Calendar.getInstance();
        long minute = AnalogWatchFaceService.oneMinuteMillis;
        long period = is("ROTATION_SPEED", "Slow") ? 2 * minute : is("ROTATION_SPEED", "Fast") ? minute / 4 : minute;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.08f * r);
        paint.setColor(is("OUTERRING", "Silver Rotor") ? 0xFFE0E0E0 : Color.BLACK);
        canvas.drawCircle(0, 0, 0.96f * r, paint);
        // The red marker turns once per period: with the one-minute period, 15 seconds in gives 90
        // degrees, at 3 o'clock.
        radial(canvas, 360f * (now.getTimeInMillis() % period) / period, 0.92f * r, r, 0.08f * r, Color.RED);

        paint.setShadowLayer(0.02f * r, 0, 0, Color.BLACK); // keeps markers and hands readable on either background
        paint.setTextSize(0.15f * r);
        int accent = is("ACCENT", "Gold Markers") ? 0xFFFFC400 : 0xFFE0E0E0;
        for (int hour = 1; hour <= 12; hour++) {
            if (is("THEME", "Lines")) {
                radial(canvas, hour * 30, 0.78f * r, 0.88f * r, 0.03f * r, accent);
            } else {
                double angle = Math.toRadians(hour * 30);
                // Hour 3 gives sin 1 and cos 0, so its numeral sits at x 0.75r, y 0, on the right.
                text(canvas, String.valueOf(hour), (float) (0.75 * r * Math.sin(angle)), (float) (-0.75 * r * Math.cos(angle)), accent);
            }
        }
        if (!is("WIDGET", "Hide")) {
            // A short, 0.2r-wide stroke at 90 degrees forms the date box. Rotating (0, -0.54r) by
            // 90 degrees gives (0.54r, 0), so the day number lands inside it.
            radial(canvas, 90, 0.52f * r, 0.56f * r, 0.2f * r, Color.BLACK);
            text(canvas, String.valueOf(now.get(Calendar.DAY_OF_MONTH)), 0.54f * r, 0, Color.WHITE);
        }

        float seconds = now.get(Calendar.SECOND) + (is("SWEEP", "Tick") ? 0 : now.get(Calendar.MILLISECOND) / (float) AnalogWatchFaceService.oneSecondMillis);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60;
        // Calendar.HOUR runs 0 to 11. At 3:30 the hour hand is at (3 + 0.5) × 30 = 105 degrees and
        // the minute hand at 30 × 6 = 180.
        radial(canvas, (now.get(Calendar.HOUR) + minutes / 60) * 30, 0, 0.5f * r, 0.05f * r, Color.WHITE);
        radial(canvas, minutes * 6, 0, 0.75f * r, 0.035f * r, Color.WHITE);
        radial(canvas, seconds * 6, 0, 0.85f * r, 0.015f * r, accent);
        canvas.translate(-bounds.exactCenterX(), -bounds.exactCenterY());
    }

    private void text(Canvas canvas, String text, float x, float y, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawText(text, x, y + paint.getTextSize() / 3, paint);
    }

    private void radial(Canvas canvas, float degrees, float from, float to, float width, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.rotate(degrees);
        canvas.drawLine(0, -from, 0, -to, paint);
        canvas.rotate(-degrees);
    }
}
