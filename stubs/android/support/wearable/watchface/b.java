// Stand-in for the wearable support library's CanvasWatchFaceService.Engine.
package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class b extends i {
    public b(a service) { super(service); }

    public abstract void a(Canvas canvas, Rect bounds);

    public void c() {
        Canvas canvas = getSurfaceHolder().lockCanvas();
        if (canvas != null) {
            a(canvas, getSurfaceHolder().getSurfaceFrame());
            getSurfaceHolder().unlockCanvasAndPost(canvas);
        }
    }
}
