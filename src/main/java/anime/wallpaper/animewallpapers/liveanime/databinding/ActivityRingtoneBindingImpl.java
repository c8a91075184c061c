/*
 * Concrete binding for the ringtone layout; it only passes the component and root up.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRingtoneBindingImpl extends ActivityRingtoneBinding {
    public ActivityRingtoneBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
