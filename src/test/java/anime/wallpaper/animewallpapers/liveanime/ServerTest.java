package anime.wallpaper.animewallpapers.liveanime;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.adapter.WallpaperThumbAdapter;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.WallpaperApiServer;

/** Runs the app against the stand-in server and waits on the main looper for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private static WallpaperApiServer server;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = WallpaperApiServer.start(0);
        }
        RetrofitClient.BASE_URL = server.baseUrl();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Idles the main looper until the condition holds, while the server and downloads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stops the server for the step and a moment after it, so that its requests fail, then starts it again. */
    protected static void whileServerDown(Runnable step) throws IOException {
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            step.run();
            long end = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            server = WallpaperApiServer.start(port);
        }
    }

    /** Repeats the action, idling between tries, until the condition holds. */
    protected static void retryUntil(Runnable action, BooleanSupplier done) {
        waitFor(() -> {
            if (done.getAsBoolean()) return true;
            action.run();
            return false;
        });
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The views of the type below the view, in layout order. */
    protected static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    /** The texts of the TextViews below the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView text : views(view, TextView.class)) out.add(text.getText().toString());
        return out;
    }

    /** The wallpapers that a grid shows. */
    protected static List<Wallpaper.DataItem> shown(RecyclerView grid) {
        return ((WallpaperThumbAdapter) grid.getAdapter()).getmList();
    }
}
