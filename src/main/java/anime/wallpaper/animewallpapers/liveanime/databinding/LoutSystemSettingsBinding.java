/*
 * Base binding for the system settings layout. It keeps only the root and exposes no view fields.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoutSystemSettingsBinding extends ViewDataBinding {
    protected LoutSystemSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
