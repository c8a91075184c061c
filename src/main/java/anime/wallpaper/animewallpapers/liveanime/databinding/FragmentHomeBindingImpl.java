/*
 * Builds the home screen's binding from an inflated root by looking up the view pager and tab
 * layout by id and passing both to the base constructor.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.viewpager), root.findViewById(R.id.tablayout));
    }
}
