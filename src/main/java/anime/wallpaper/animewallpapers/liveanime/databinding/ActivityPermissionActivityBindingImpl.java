/*
 * Finds the permission layout once, in the constructor, while the skip and allow buttons are
 * looked up again on each setter call. Each setter replaces the button's earlier listener, so
 * calling one twice keeps only the last handler.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class ActivityPermissionActivityBindingImpl extends ActivityPermissionActivityBinding {
    public ActivityPermissionActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.lout_permission));
    }

    @Override
    public void setOnSkipClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_skip).setOnClickListener(listener);
    }

    @Override
    public void setOnAllowClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_allow).setOnClickListener(listener);
    }
}
