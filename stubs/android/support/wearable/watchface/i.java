// Stand-in for the wearable support library's WatchFaceService.Engine.
package android.support.wearable.watchface;

public class i extends android.service.wallpaper.WallpaperService.Engine {
    public i(a service) { service.super(); }
}
