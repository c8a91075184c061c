package android.app.wallpaper;

/**
 * Fills a hole in the host, not the app: Robolectric 4.18.1's WallpaperManager shadow names this class
 * of Android 16, which SDK 35's android-all lacks, so WallpaperManager can't load under tests without it.
 */
public final class WallpaperDescription {
}
