/*
 * Finds the pager and tab strip by id in the constructor. setFragment only stores the fragment in
 * mFragment and changes no view.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.fragment.CategoryMainFragment;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
    private CategoryMainFragment mFragment;

    public FragmentCategoryBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.viewpager), root.findViewById(R.id.tablayout));
    }

    @Override
    public void setFragment(CategoryMainFragment fragment) {
        mFragment = fragment;
    }
}
