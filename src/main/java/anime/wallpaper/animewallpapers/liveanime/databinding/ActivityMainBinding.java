/*
 * Binding for the main screen, holding the page pager and the home, categories, favourites and
 * search buttons that MainActivity wires. The fields are final and set once, so the subclass finds
 * every view in the arguments to the base constructor.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager viewpager;
    public final View btnHome;
    public final View btnCategory;
    public final View btnFavourite;
    public final View btnSearch;

    protected ActivityMainBinding(DataBindingComponent component, View root, ViewPager viewpager, View btnHome, View btnCategory, View btnFavourite, View btnSearch) {
        super(component, root);
        this.viewpager = viewpager;
        this.btnHome = btnHome;
        this.btnCategory = btnCategory;
        this.btnFavourite = btnFavourite;
        this.btnSearch = btnSearch;
    }
}
