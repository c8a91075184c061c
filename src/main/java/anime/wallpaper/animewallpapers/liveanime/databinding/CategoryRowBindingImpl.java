/*
 * Finds the row's image and two texts by id; cat_img must be an ImageView and the other two
 * TextViews, as the typed parameters require.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class CategoryRowBindingImpl extends CategoryRowBinding {
    public CategoryRowBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.cat_img), root.findViewById(R.id.tv_cat_name), root.findViewById(R.id.tv_count));
    }
}
