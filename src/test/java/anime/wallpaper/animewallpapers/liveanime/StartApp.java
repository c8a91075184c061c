/*
 * Drives the launch as the host would and prints what it reaches instead of asserting. It grants
 * storage, builds the splash screen, waits until it finishes, and builds the main screen from the
 * intent the splash sent. It then waits for the first grid to fill and prints the tab titles and
 * each laid-out tile.
 */
package anime.wallpaper.animewallpapers.liveanime;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.Splash_activity;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The start, not a test: does the host's part for the launcher activity against the stand-in server
 * and prints each screen it reaches. Run by the README's start command.
 */
public class StartApp extends ServerTest {
    @Test
    public void start() {
        System.out.println("Server: " + RetrofitClient.BASE_URL);
        // Granted first, so the splash goes on to the main screen rather than the permission
        // screen, as StartTest shows.
        grantStorage();
        Activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        System.out.println("Screen: Splash_activity, showing " + texts(splash.findViewById(android.R.id.content)));
        waitFor(splash::isFinishing);
        // getNextStartedActivity consumes the splash's intent; MainActivity is built with it so
        // any extras carry over.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The first RecyclerView in layout order is taken as the grid of the first page.
        RecyclerView grid = views(main.getWindow().getDecorView(), RecyclerView.class).get(0);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        System.out.println("Screen: MainActivity");
        System.out.println("  tabs: " + texts(views(main.getWindow().getDecorView(), SmartTabLayout.class).get(0)));
        // Only tiles laid out as children are printed, not every item the adapter holds.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            // The first text in a tile is its download count; the wallpaper's type is printed only
            // when the tile shows its type badge.
            boolean badge = tile.findViewById(R.id.img_type).getVisibility() == View.VISIBLE;
            System.out.println("  tile: " + texts(tile).get(0) + " downloads"
                    + (tile.findViewById(R.id.img_live).getVisibility() == View.VISIBLE ? ", live" : "")
                    + (badge ? ", " + shown(grid).get(grid.getChildAdapterPosition(tile)).getType() : ""));
        }
    }
}
