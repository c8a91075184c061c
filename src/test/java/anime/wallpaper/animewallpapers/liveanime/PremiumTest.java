/*
 * Checks the premium screen against the test server. App settings are fetched synchronously and
 * saved in the session before the screen is built, so its plan prices can load. The test then
 * clicks through the choice between month and year, continue, the info page in the web view, the
 * terms link and close.
 */
package anime.wallpaper.animewallpapers.liveanime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import anime.wallpaper.animewallpapers.liveanime.activity.Premium_activity;
import anime.wallpaper.animewallpapers.liveanime.activity.WebviewActivity;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

/** The premium screen and the web view. */
public class PremiumTest extends ServerTest {

    /**
     * Assumes the view's background is a ColorDrawable; any other drawable throws
     * ClassCastException here.
     */
    private static int background(Premium_activity premium, int id) {
        return ((ColorDrawable) premium.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void plansComeFromTheServerAndContinueReachesBillingWhichAnswersUnpaid() throws IOException {
        SessionManager session = new SessionManager(app());
        // execute() runs the settings call on this thread, so the settings are stored before the
        // activity is built and can find them.
        session.saveAppSettings(RetrofitClient.getService().getAppSettings("key", "1").execute().body());
        Premium_activity premium = Robolectric.buildActivity(Premium_activity.class).setup().get();
        TextView month = premium.findViewById(R.id.tv_month_price);
        // The prices arrive after setup, so the main looper is idled until the month text is
        // filled.
        waitFor(() -> month.getText().length() > 0);
        assertEquals("$2.99", month.getText().toString());
        assertEquals("$19.99", ((TextView) premium.findViewById(R.id.tv_year_price)).getText().toString());

        // The chosen plan takes the dark primary colour and the other takes very light grey; each
        // click swaps them.
        int chosen = premium.getColor(R.color.colorPrimaryDark), other = premium.getColor(R.color.very_light_grey);
        premium.findViewById(R.id.lout_month).performClick();
        assertEquals(chosen, background(premium, R.id.lout_month));
        assertEquals(other, background(premium, R.id.lout_year));
        premium.findViewById(R.id.lout_year).performClick();
        assertEquals(other, background(premium, R.id.lout_month));
        assertEquals(chosen, background(premium, R.id.lout_year));

        // In the test host, billing reports no purchase, so the user stays non-premium and the
        // screen stays open.
        premium.findViewById(R.id.btn_continue).performClick();
        assertFalse(session.isPremium());
        assertFalse(premium.isFinishing());

        premium.findViewById(R.id.btn_info).performClick();
        // Builds the web screen from the intent that the info button sent, so its extras reach it.
        WebviewActivity web = follow(premium, WebviewActivity.class);
        assertEquals("https://wallpapers.example/terms", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // The title shown is "Info", and the page loaded is the terms address.
        assertTrue(texts(web.findViewById(android.R.id.content)).contains("Info"));
        web.findViewById(R.id.btn_back).performClick();
        assertTrue(web.isFinishing());

        // This intent is only inspected and never built; its title extra names the terms page.
        premium.findViewById(R.id.btn_check_now).performClick();
        assertEquals("Terms & Condition", shadowOf(premium).getNextStartedActivity().getStringExtra("title"));
        premium.findViewById(R.id.btn_close).performClick();
        assertTrue(premium.isFinishing());
    }
}
