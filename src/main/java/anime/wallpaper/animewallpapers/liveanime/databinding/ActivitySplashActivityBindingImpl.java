/*
 * Concrete binding for the splash layout; it only passes the component and root to the base.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashActivityBindingImpl extends ActivitySplashActivityBinding {
    public ActivitySplashActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
