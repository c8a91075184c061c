/*
 * Concrete system settings binding that passes the component and root to its base and looks up no
 * views.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoutSystemSettingsBindingImpl extends LoutSystemSettingsBinding {
    public LoutSystemSettingsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
