/*
 * Concrete binding for the demo live wallpaper layout; it only passes the component and root to
 * the base.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDemoLiveWallpaperBindingImpl extends ActivityDemoLiveWallpaperBinding {
    public ActivityDemoLiveWallpaperBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
