/*
 * Binding for the permission screen: exposes the permission layout view and declares setters for
 * the skip and allow click handlers, which the subclass attaches to buttons found by id.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionActivityBinding extends ViewDataBinding {
    public final View loutPermission;

    protected ActivityPermissionActivityBinding(DataBindingComponent component, View root, View loutPermission) {
        super(component, root);
        this.loutPermission = loutPermission;
    }

    public abstract void setOnSkipClick(View.OnClickListener listener);

    public abstract void setOnAllowClick(View.OnClickListener listener);
}
