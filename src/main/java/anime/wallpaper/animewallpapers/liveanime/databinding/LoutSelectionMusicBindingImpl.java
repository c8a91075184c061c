/*
 * Concrete music selection binding that passes the component and root to its base and looks up no
 * views.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoutSelectionMusicBindingImpl extends LoutSelectionMusicBinding {
    public LoutSelectionMusicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
