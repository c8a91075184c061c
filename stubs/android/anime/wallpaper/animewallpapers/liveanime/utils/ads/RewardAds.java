// Stand-in for the ad network's rewarded ad (not served here): every ad counts as watched.
package anime.wallpaper.animewallpapers.liveanime.utils.ads;

import android.app.Activity;

public class RewardAds {
    private RewardAdListnear listener;

    public RewardAds(Activity activity) {
    }

    public void setRewardAdListnear(RewardAdListnear listener) {
        this.listener = listener;
    }

    public void showAd() {
        if (listener != null) {
            listener.onEarned();
            listener.onAdClosed();
        }
    }

    public interface RewardAdListnear {
        void onEarned();

        void onAdClosed();
    }
}
