/*
 * Tests the full-screen viewer, setting wallpapers and the preview against the test server.
 * Wallpapers are fetched by id through the favourites endpoint and passed to the viewer's intent
 * as Gson JSON with a start position. The tests then page, like, set and preview them, idling the
 * main looper until server answers or toasts arrive. Favourites are read back from SessionManager
 * as string ids, and download counts are read back from the server.
 */
package anime.wallpaper.animewallpapers.liveanime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.Premium_activity;
import anime.wallpaper.animewallpapers.liveanime.activity.PreviewActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.WallFullScreenActivity;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.utils.NyanNyanService;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.like.LikeButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** The viewer, setting wallpapers and the preview. */
public class ViewerTest extends ServerTest {

    /** The wallpapers with these ids, as the server gives them. */
    private static List<Wallpaper.DataItem> wallpapers(int... ids) throws IOException {
        // The ids go as strings in a JSON array under "ids"; execute() runs the call
        // synchronously, so the list is ready on return.
        JsonArray array = new JsonArray();
        for (int id : ids) array.add(String.valueOf(id));
        JsonObject body = new JsonObject();
        body.add("ids", array);
        // Retrofit's body() is null on an error status, so a failed request throws
        // NullPointerException here instead of returning an empty list.
        return RetrofitClient.getService().fetchFavouriteWallpapers("key", body).execute().body().getData();
    }

    private static WallFullScreenActivity viewer(List<Wallpaper.DataItem> list, int position) {
        // "position" is the start index into the list; "title" is the text the viewer shows, which
        // the first test checks.
        return Robolectric.buildActivity(WallFullScreenActivity.class, new Intent(app(), WallFullScreenActivity.class)
                .putExtra("wallpapers", new Gson().toJson(list)).putExtra("position", position)
                .putExtra("calltype", 0).putExtra("title", "wallpaper")).setup().get();
    }

    private static void setAndWaitForToast(View set) {
        // Reset so that an older toast with the same text cannot satisfy the wait.
        ShadowToast.reset();
        set.performClick();
        // Setting finishes asynchronously, so the test idles until the success toast appears.
        waitFor(() -> "Wallpaper updated successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewerStepsLikesPreviewsAndLoadsMoreAtTheEnd() throws IOException {
        SessionManager session = new SessionManager(app());
        // Id 39 is saved first, so the like button starts liked at position 1, which holds 39.
        session.saveFavouriteWallpaper("39");
        WallFullScreenActivity viewer = viewer(wallpapers(38, 39, 40), 1);
        assertTrue(texts(viewer.findViewById(android.R.id.content)).contains("wallpaper"));
        LikeButton like = viewer.findViewById(R.id.likebtn);
        assertTrue(like.isLiked());
        // Unliking 39 removes it and leaves the favourites empty.
        like.performClick();
        assertFalse(like.isLiked());
        assertTrue(session.getFavouriteWallpaper().isEmpty());
        // Next moves to 40, and liking it stores "40". Going back shows 39 unliked, and forward
        // again shows 40 liked, so the button follows the current page.
        viewer.findViewById(R.id.btn_next).performClick();
        like.performClick();
        assertEquals(List.of("40"), session.getFavouriteWallpaper());
        viewer.findViewById(R.id.btn_pre).performClick();
        assertFalse(like.isLiked());
        viewer.findViewById(R.id.btn_next).performClick();
        assertTrue(like.isLiked());
        like.performClick();
        assertTrue(session.getFavouriteWallpaper().isEmpty());

        viewer.findViewById(R.id.btn_preview).performClick();
        Intent preview = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The -9 default cannot match, so a missing extra fails the check. Type 1 is what the
        // preview test uses for the video wallpaper, 40.
        assertEquals(1, preview.getIntExtra("type", -9));

        RecyclerView pager = viewer.findViewById(R.id.recyclerview);
        // Stepping past the last of the three loads more from the server, until the pager holds 13
        // items.
        viewer.findViewById(R.id.btn_next).performClick();
        waitFor(() -> pager.getAdapter().getItemCount() == 13);
        viewer.findViewById(R.id.btn_next).performClick();
        // The page after 40 now holds id 37, taken from the loaded items.
        like.performClick();
        assertEquals(List.of("37"), session.getFavouriteWallpaper());
    }

    @Test
    public void aForwardFlingOnTheLastPageStaysThereAndLoadsMore() throws IOException {
        // Starts on the last page, id 40.
        WallFullScreenActivity viewer = viewer(wallpapers(39, 40), 1);
        RecyclerView pager = viewer.findViewById(R.id.recyclerview);
        waitFor(() -> pager.getChildCount() > 0);
        // The first fling happens while the server is down, so the load it starts fails.
        whileServerDown(() -> assertTrue(pager.fling(8000, 0)));
        // Flings are repeated until a load succeeds and the list reaches 12 items. The like still
        // lands on 40, which shows the pager stayed on the last page.
        retryUntil(() -> pager.fling(8000, 0), () -> pager.getAdapter().getItemCount() == 12);
        viewer.findViewById(R.id.likebtn).performClick();
        assertEquals(List.of("40"), new SessionManager(app()).getFavouriteWallpaper());
    }

    @Test
    public void setDownloadsThenSetsAnImageOrHandsAVideoToTheLiveWallpaperPicker() throws IOException {
        // The count is read before setting and then polled on the server until it has grown by
        // exactly one.
        int before = wallpapers(38).get(0).getDowonloadCount();
        WallFullScreenActivity viewer = viewer(wallpapers(38, 40), 0);
        // Id 38 is an image, so setting it puts a bitmap on the system wallpaper.
        setAndWaitForToast(viewer.findViewById(R.id.lout_set));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app())).getBitmap(WallpaperManager.FLAG_SYSTEM));
        waitFor(() -> {
            try {
                return wallpapers(38).get(0).getDowonloadCount() == before + 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });

        viewer.findViewById(R.id.btn_next).performClick();
        // Id 40 is a video: setting writes it to video.mp4 under the viewer's path and asks the
        // live wallpaper picker for NyanNyanService.
        viewer.findViewById(R.id.lout_set).performClick();
        // peek does not consume the intent, so getNextStartedActivity below still gets it.
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent picker = shadowOf(viewer).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(viewer, NyanNyanService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(new File(viewer.getPath(), "video.mp4").length() > 0);
    }

    @Test
    public void lockedNeedsPremiumOrAnAdAndPremiumNeedsPremium() throws IOException {
        WallFullScreenActivity viewer = viewer(wallpapers(34, 37), 0);
        View set = viewer.findViewById(R.id.lout_set);
        // On id 34, set opens a dialog whose go-pro row opens the premium screen.
        set.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnr_go_pro).performClick();
        assertEquals(Premium_activity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());

        // Id 37 sets at once, with no dialog.
        viewer.findViewById(R.id.btn_next).performClick();
        setAndWaitForToast(set);

        // Writing the flag straight into the session is enough for id 34 to set on the next try.
        new SessionManager(app()).saveBooleanValue("isPremium", true);
        viewer.findViewById(R.id.btn_pre).performClick();
        setAndWaitForToast(set);
    }

    @Test
    public void previewPlaysTheVideoWithItsBufferingIndicatorAndSetsAnImage() throws IOException {
        // Type 1 with video wallpaper 40 hides the still image and shows the shimmer while the
        // player prepares.
        PreviewActivity video = Robolectric.buildActivity(PreviewActivity.class, new Intent(app(), PreviewActivity.class)
                .putExtra("wallpaper", new Gson().toJson(wallpapers(40).get(0))).putExtra("type", 1)).setup().get();
        PlayerView playerView = video.findViewById(R.id.player_view);
        View shimmer = video.findViewById(R.id.shimmer);
        assertEquals(View.GONE, video.findViewById(R.id.img_preview).getVisibility());
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        // One second of looper time lets the player become ready, which hides the shimmer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(Player.STATE_READY, playerView.getPlayer().getPlaybackState());
        // The preview loops, is muted and plays as soon as it is ready.
        assertEquals(Player.REPEAT_MODE_ALL, playerView.getPlayer().getRepeatMode());
        assertEquals(0f, playerView.getPlayer().getVolume(), 0f);
        assertTrue(playerView.getPlayer().getPlayWhenReady());
        video.findViewById(R.id.img_close).performClick();
        assertTrue(video.isFinishing());

        // Type 0 with image 38 shows the still image, and its set text sets the wallpaper.
        PreviewActivity image = Robolectric.buildActivity(PreviewActivity.class, new Intent(app(), PreviewActivity.class)
                .putExtra("wallpaper", new Gson().toJson(wallpapers(38).get(0))).putExtra("type", 0)).setup().get();
        assertEquals(View.VISIBLE, image.findViewById(R.id.img_preview).getVisibility());
        setAndWaitForToast(image.findViewById(R.id.tv_set));
    }
}
