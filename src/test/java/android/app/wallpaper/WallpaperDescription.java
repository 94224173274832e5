package android.app.wallpaper;

/**
 * Host shim for the tests: Robolectric 4.18.1's WallpaperManager shadow names this Android 16
 * class in its method signatures, and the SDK 35 jar that the tests run on lacks it. Nothing uses
 * it; it only lets WallpaperManager load under Robolectric.
 */
public final class WallpaperDescription {
}
