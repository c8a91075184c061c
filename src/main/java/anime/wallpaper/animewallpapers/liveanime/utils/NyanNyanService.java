/*
 * A wallpaper service whose engine plays video.mp4 on the wallpaper surface, muted and looping.
 * The file comes from the app's external files folder, or from its internal one when external
 * storage is not mounted. The engine creates its player when the surface appears, pauses and
 * resumes it as visibility changes, and releases it when the surface goes away. Setup failures are
 * only printed.
 */
package anime.wallpaper.animewallpapers.liveanime.utils;

import android.media.MediaPlayer;
import android.os.Environment;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

/**
 * The live wallpaper: plays the downloaded video.mp4 on the wallpaper's surface, looping and muted.
 */
public class NyanNyanService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /** The folder the screens download into (their getPath()). */
    File getVideoFile() {
        // The folder is chosen again on every call, so it follows the current storage state. It
        // has to match where the screens download, or the player opens a missing file.
        File folder = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? getExternalFilesDir(null) : getFilesDir();
        return new File(folder, "video.mp4");
    }

    class VideoEngine extends Engine {
        MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            try {
                player = new MediaPlayer();
                player.setSurface(holder.getSurface());
                // Reads the path at surface creation, so a newly downloaded video is picked up the
                // next time a surface is created.
                player.setDataSource(getVideoFile().getAbsolutePath());
                player.setLooping(true);
                player.setVolume(0, 0);
                // prepare() is synchronous and must finish before start(). It blocks this callback
                // while the file is opened.
                player.prepare();
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Guarded because player is null before a surface exists and after it is destroyed.
            if (player != null) {
                if (visible) player.start();
                else player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Releasing frees the decoder. Setting the field to null stops later visibility
            // changes from touching a released player.
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
