/*
 * Concrete binding for the notification layout; it only passes the component and root to the base.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNotificationActivityBindingImpl extends ActivityNotificationActivityBinding {
    public ActivityNotificationActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
