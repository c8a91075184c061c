/*
 * Finds the RecyclerView under the root by the recyclerview id and passes it to the base
 * constructor.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding {
    public FragmentCategoryListBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recyclerview));
    }
}
