/*
 * Drives the home, category, favourites and search screens under Robolectric against the
 * ServerTest server. The tests check that grids page, that tiles show their badges and counts, and
 * that taps start WallFullScreenActivity with the right extras. Paging is driven by scrolling to
 * the end and waiting until the adapter reaches the next count; one page is requested while the
 * server is down and must be fetched again by a later scroll. Grids are picked by their index
 * among the screen's RecyclerViews, so adding or reordering lists in the layouts shifts those
 * indexes.
 */
package anime.wallpaper.animewallpapers.liveanime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.CategoryDataActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.SearchActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.WallFullScreenActivity;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home, categories, the category screen, favourites and search. */
public class BrowseTest extends ServerTest {

    /**
     * Turns the shown items into their ids in display order, so assertions can compare exact
     * sequences.
     */
    private static List<Integer> ids(RecyclerView grid) {
        List<Integer> ids = new ArrayList<>();
        for (Wallpaper.DataItem item : shown(grid)) ids.add(item.getId());
        return ids;
    }

    private static void scrollToEnd(RecyclerView grid) {
        // The large offset reaches the bottom in one step, whatever the tile height; reaching the
        // bottom is what asks for the next page.
        grid.scrollBy(0, 100000);
    }

    /** Scrolls to the end while the server is down, then again until the grid holds the count. */
    private static void scrollPastAFailedPage(RecyclerView grid, int count) throws IOException {
        // The first scroll asks for the next page while the server is down, so that fetch fails.
        whileServerDown(() -> scrollToEnd(grid));
        retryUntil(() -> {
            // A scroll at the very bottom moves nothing, so each retry first steps up one pixel to
            // make the next scroll down count as real movement.
            grid.scrollBy(0, -1);
            scrollToEnd(grid);
        }, () -> grid.getAdapter().getItemCount() == count);
    }

    /** Taps the first tile or row and gives the intent it started. */
    private static Intent tapFirst(RecyclerView list, Activity host) {
        // getChildAt(0) is the first attached child view, which is not necessarily adapter
        // position 0 once the list has scrolled. The intent is then read from the host's shadow.
        list.getChildAt(0).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void homeTabsPageTheirGridsAndTilesShowTheirBadges() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        assertEquals(Arrays.asList("Latest", "Wallpaper", "Live"), texts(views(screen, SmartTabLayout.class).get(0)));
        List<RecyclerView> grids = views(screen, RecyclerView.class);
        RecyclerView latest = grids.get(0);
        // Latest fills a first page of 18, while Live stops at 14, fewer than a full page.
        waitFor(() -> latest.getAdapter().getItemCount() == 18 && grids.get(2).getAdapter().getItemCount() == 14);
        assertEquals(View.GONE, ((View) latest.getParent()).findViewById(R.id.loader).getVisibility());
        // Index 1 is the Wallpaper tab with only type 0 items, and index 2 is the Live tab with
        // only type 1 items.
        for (Wallpaper.DataItem item : shown(grids.get(1))) assertEquals(0, item.getWallpaperType());
        for (Wallpaper.DataItem item : shown(grids.get(2))) assertEquals(1, item.getWallpaperType());

        // Only attached children are checked. Each tile's first text must equal prettyCount of its
        // item, and each badge must be visible exactly when its condition holds.
        for (int i = 0; i < latest.getChildCount(); i++) {
            View tile = latest.getChildAt(i);
            Wallpaper.DataItem item = shown(latest).get(latest.getChildAdapterPosition(tile));
            assertEquals(MainActivity.prettyCount(item.getDowonloadCount()), texts(tile).get(0));
            assertEquals(item.getWallpaperType() == 1, tile.findViewById(R.id.img_live).getVisibility() == View.VISIBLE);
            assertEquals(!item.getType().equals("None"), tile.findViewById(R.id.img_type).getVisibility() == View.VISIBLE);
        }

        scrollToEnd(latest);
        // A second page of 18 makes 36. The first item is id 40 and position 18 holds id 22, so
        // the pages continue without a gap or overlap.
        waitFor(() -> latest.getAdapter().getItemCount() == 36);
        assertEquals(40, (int) ids(latest).get(0));
        assertEquals(22, (int) ids(latest).get(18));

        Intent open = tapFirst(latest, main);
        assertEquals(WallFullScreenActivity.class.getName(), open.getComponent().getClassName());
        // Calltype 0 marks an open from the Latest grid. The -9 default makes a missing extra fail
        // the check, and the "wallpapers" extra carries the list as JSON.
        assertEquals(0, open.getIntExtra("calltype", -9));
        assertTrue(open.getStringExtra("wallpapers").contains("\"id\":40"));

        // The last page holds 4, since 36 + 4 = 40, and it arrives only after one failed fetch.
        scrollPastAFailedPage(latest, 40);
    }

    @Test
    public void categoriesListTheirKindsAndOpenTheirOwnPagedWallpapers() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        assertEquals(Arrays.asList("Wallpaper", "Live"), texts(views(screen, SmartTabLayout.class).get(1)));
        List<RecyclerView> lists = views(screen, RecyclerView.class);
        // Indexes 3 and 4 are the image and live category lists, which come after the three home
        // grids.
        RecyclerView simple = lists.get(3), live = lists.get(4);
        waitFor(() -> simple.getAdapter().getItemCount() == 3 && live.getAdapter().getItemCount() == 3);
        // Each row shows the title first and then its count as "N Wallpapers".
        assertEquals(Arrays.asList("Nature", "3 Wallpapers"), texts(simple.getChildAt(0)));
        assertEquals(Arrays.asList("City", "20 Wallpapers"), texts(simple.getChildAt(1)));

        simple.getChildAt(1).performClick();
        CategoryDataActivity city = follow(main, CategoryDataActivity.class);
        assertTrue(texts(city.findViewById(android.R.id.content)).contains("City"));
        RecyclerView grid = city.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter().getItemCount() == 18);
        // City holds 20 wallpapers: a page of 18, then the last 2 after a failed fetch.
        scrollPastAFailedPage(grid, 20);
        Intent open = tapFirst(grid, city);
        // Calltype 4 is an image category open and carries catid, which is 2 for City. Live
        // category opens use 5.
        assertEquals(4, open.getIntExtra("calltype", -9));
        assertEquals(2, open.getIntExtra("catid", -9));

        live.getChildAt(1).performClick();
        CategoryDataActivity water = follow(main, CategoryDataActivity.class);
        RecyclerView liveGrid = water.findViewById(R.id.recyclerview);
        // The second live category holds 5 wallpapers, all of wallpaperType 1.
        waitFor(() -> liveGrid.getAdapter().getItemCount() == 5);
        for (Wallpaper.DataItem item : shown(liveGrid)) assertEquals(1, item.getWallpaperType());
        assertEquals(5, tapFirst(liveGrid, water).getIntExtra("calltype", -9));
    }

    @Test
    public void favouritesAreFetchedOnEveryResume() {
        SessionManager session = new SessionManager(app());
        // Likes 5 and then 3, yet the grid shows 3, 5, so the displayed order follows the server's
        // answer rather than the stored order.
        session.saveFavouriteWallpaper("5");
        session.saveFavouriteWallpaper("3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView favourites = views(main.getWindow().getDecorView(), RecyclerView.class).get(5);
        // Index 5 is the favourites grid, and opening its tab triggers the fetch.
        main.findViewById(R.id.btn_favourite).performClick();
        waitFor(() -> favourites.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(3, 5), ids(favourites));

        // Saving 5 again toggles it off, leaving only 3. Going home and back fetches again, so the
        // grid drops to 1.
        session.saveFavouriteWallpaper("5");
        main.findViewById(R.id.btn_home).performClick();
        main.findViewById(R.id.btn_favourite).performClick();
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        // Favourites open with calltype -1.
        assertEquals(-1, tapFirst(favourites, main).getIntExtra("calltype", -9));
    }

    @Test
    public void searchPagesRestartsOnANewKeywordAndFilters() throws IOException {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(texts(search.findViewById(android.R.id.content)).contains("Search Wallpaper"));
        RecyclerView grid = search.findViewById(R.id.recyclerview);
        // Before any keyword is typed, search shows only items of type "None", in pages of 18.
        waitFor(() -> grid.getAdapter().getItemCount() == 18);
        for (Wallpaper.DataItem item : shown(grid)) assertEquals("None", item.getType());
        // 24 free wallpapers come as 18, then 6 after a failed fetch; the failure shows the error
        // toast.
        scrollPastAFailedPage(grid, 24);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("sakura");
        // Typing a keyword restarts paging from the first page. "sakura" gives ids 3 and 1, in
        // that order.
        waitFor(() -> ids(grid).equals(Arrays.asList(3, 1)));

        search.findViewById(R.id.btn_filter).performClick();
        // Picking the locked card in the filter dialog reruns the search with type "Locked", which
        // leaves only id 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_locked).performClick();
        waitFor(() -> ids(grid).equals(Arrays.asList(2)));
        Intent open = tapFirst(grid, search);
        // Calltype 3 is a search open, and the intent carries both the filter type and the
        // keyword.
        assertEquals(3, open.getIntExtra("calltype", -9));
        assertEquals("Locked", open.getStringExtra("searchtype"));
        assertEquals("sakura", open.getStringExtra("keyword"));
    }
}
