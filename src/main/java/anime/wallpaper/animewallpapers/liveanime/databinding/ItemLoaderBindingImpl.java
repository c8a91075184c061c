/*
 * Concrete loader item binding that passes the component and root straight to its base and looks
 * up no views.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLoaderBindingImpl extends ItemLoaderBinding {
    public ItemLoaderBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
