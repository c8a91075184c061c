// Stand-in for the ad network's interstitial ad (not served here): shows nothing.
package anime.wallpaper.animewallpapers.liveanime.utils.ads;

import android.app.Activity;

public class MyInterstitialAds {

    public MyInterstitialAds(Activity activity) {
    }

    public void showAds() {
    }
}
