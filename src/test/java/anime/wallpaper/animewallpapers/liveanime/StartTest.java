/*
 * Tests the launch path. The splash fetches the app settings and stores them in the session, then
 * hands on to the main screen if storage is granted, or to the permission screen if it is not. A
 * failed settings request leaves a toast and no next screen. The tests also cover the main
 * screen's page buttons, the permission screen's allow and skip paths, and the count formatter.
 */
package anime.wallpaper.animewallpapers.liveanime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.Permission_activity;
import anime.wallpaper.animewallpapers.liveanime.activity.SearchActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.Splash_activity;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The start, the permission screen and the main screen. */
public class StartTest extends ServerTest {
    @Test
    public void splashStoresSettingsThenTheMainScreenShowsItsPages() {
        // Granted first, so the splash opens MainActivity instead of the permission screen.
        grantStorage();
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        waitFor(splash::isFinishing);
        // Read back through a new SessionManager, which shows the splash stored the settings
        // before it finished.
        assertEquals("https://wallpapers.example/terms", new SessionManager(app()).getTerms());
        MainActivity main = follow(splash, MainActivity.class);
        RecyclerView latest = views(main.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The server's first page of wallpapers holds 18 items, led by id 40.
        waitFor(() -> latest.getAdapter().getItemCount() == 18);
        assertEquals(40, shown(latest).get(0).getId());

        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager has three pages: home at 0, category at 1 and favourite at 2, as the clicks
        // below confirm.
        assertEquals(3, pager.getAdapter().getCount());
        main.findViewById(R.id.btn_favourite).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.btn_category).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.btn_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.btn_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSettingsRequestSaysSoAndStays() {
        // Refused, then answered with an error status.
        for (String base : new String[] {"http://localhost:1/", RetrofitClient.BASE_URL + "missing/"}) {
            // Each run overwrites the static base URL; pointAtServer sets it back before the next
            // test.
            RetrofitClient.BASE_URL = base;
            // Reset so that the wait sees only this run's toast and not the previous one.
            ShadowToast.reset();
            Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            assertFalse(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            // Nothing is saved in the session when the request fails.
            assertNull(new SessionManager(app()).getAppSettings());
        }
    }

    @Test
    public void splashHandsOnToThePermissionScreenWhoseSkipOpensTheMainScreen() {
        // Storage is not granted here, so the splash goes to the permission screen.
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        waitFor(splash::isFinishing);
        Permission_activity permission = follow(splash, Permission_activity.class);
        permission.findViewById(R.id.btn_skip).performClick();
        follow(permission, MainActivity.class);
    }

    @Test
    public void allowGoesOnWhenGrantedAndClosesWhenDenied() {
        // Without a grant, allow closes the screen and starts nothing.
        Permission_activity denied = Robolectric.buildActivity(Permission_activity.class).setup().get();
        denied.findViewById(R.id.btn_allow).performClick();
        assertTrue(denied.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());

        // Once storage is granted, allow finishes the screen and opens the main one.
        grantStorage();
        Permission_activity granted = Robolectric.buildActivity(Permission_activity.class).setup().get();
        granted.findViewById(R.id.btn_allow).performClick();
        assertTrue(granted.isFinishing());
        follow(granted, MainActivity.class);
    }

    @Test
    public void prettyCountShortensLargeCounts() {
        // Numbers below 1000 stay as they are. 1500 becomes "1.5K" and 2000000 becomes "2M", with
        // no ".0".
        assertEquals("999", MainActivity.prettyCount(999));
        assertEquals("1.5K", MainActivity.prettyCount(1500));
        assertEquals("2M", MainActivity.prettyCount(2000000));
    }
}
