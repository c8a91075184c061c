package anime.wallpaper.animewallpapers.liveanime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.Splash_activity;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends ServerTest {
    @Test
    public void splashStoresSettingsThenOpensTheMainScreen() {
        grantStorage();
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("https://wallpapers.example/terms", new SessionManager(app()).getTerms());
        MainActivity main = follow(splash, MainActivity.class);
        waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerview);
            return grid != null && grid.getAdapter().getItemCount() == 18;
        });
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
