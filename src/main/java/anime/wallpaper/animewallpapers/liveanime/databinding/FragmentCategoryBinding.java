/*
 * Binding for the categories page: holds a ViewPager and a SmartTabLayout tab strip, and declares
 * setFragment to take the owning CategoryMainFragment. Nothing here links the tab strip to the
 * pager.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import anime.wallpaper.animewallpapers.liveanime.fragment.CategoryMainFragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    public final ViewPager viewpager;
    public final SmartTabLayout tablayout;

    protected FragmentCategoryBinding(DataBindingComponent component, View root, ViewPager viewpager, SmartTabLayout tablayout) {
        super(component, root);
        this.viewpager = viewpager;
        this.tablayout = tablayout;
    }

    public abstract void setFragment(CategoryMainFragment fragment);
}
