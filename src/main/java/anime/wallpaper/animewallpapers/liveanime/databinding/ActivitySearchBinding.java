/*
 * Binding for the search screen: exposes the results RecyclerView and the search text field.
 * Declares setters for the loading flag, title, and the search, back and filter click handlers.
 * setActivity takes the SearchActivity whose isLoading flag the loader view is bound to.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.SearchActivity;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final EditText etSearch;

    protected ActivitySearchBinding(DataBindingComponent component, View root, RecyclerView recyclerview, EditText etSearch) {
        super(component, root);
        this.recyclerview = recyclerview;
        this.etSearch = etSearch;
    }

    public abstract void setActivity(SearchActivity activity);

    public abstract void setTitle(String text);

    public abstract void setOnSearchClick(View.OnClickListener listener);

    public abstract void setOnBackClick(View.OnClickListener listener);

    public abstract void setOnFilterClick(View.OnClickListener listener);
}
