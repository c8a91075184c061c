/*
 * Binding base for the splash layout; it exposes no views or setters, only the root held by
 * ViewDataBinding.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashActivityBinding extends ViewDataBinding {
    protected ActivitySplashActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
