/*
 * Tests the live wallpaper engine's player lifecycle under Robolectric's media player. Creating
 * the surface starts the downloaded video, looping and muted. Hiding the wallpaper pauses it and
 * showing it resumes it. Destroying the surface releases the player and clears the engine's field.
 */
package anime.wallpaper.animewallpapers.liveanime.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class NyanNyanServiceTest {
    @Test
    public void playsTheDownloadedVideoLoopingAndMutedWhileShown() throws Exception {
        NyanNyanService service = Robolectric.setupService(NyanNyanService.class);
        // The host's player plays only the sources it is told of: the file that the screens download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // This is the same file, video.mp4 in the app's external files directory, that the screens
        // write. It is registered with a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare it at once.
        String video = new File(service.getExternalFilesDir(null), "video.mp4").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));

        // The engine is built directly, and its surface and visibility callbacks are called by
        // hand.
        NyanNyanService.VideoEngine engine = (NyanNyanService.VideoEngine) service.onCreateEngine();
        SurfaceHolder holder = new SurfaceView(service).getHolder();
        engine.onSurfaceCreated(holder);
        ShadowMediaPlayer player = shadowOf(engine.player);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(engine.player.isLooping());
        // A left volume of 0 shows the player is muted.
        assertEquals(0f, player.getLeftVolume(), 0f);

        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        engine.onVisibilityChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        engine.onSurfaceDestroyed(holder);
        // END is the state after release(); the engine also drops its reference to the player.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertNull(engine.player);
    }
}
