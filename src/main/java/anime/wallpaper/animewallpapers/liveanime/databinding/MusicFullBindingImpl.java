/*
 * Concrete full music binding that hands the component and root to its base and looks up nothing.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MusicFullBindingImpl extends MusicFullBinding {
    public MusicFullBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
