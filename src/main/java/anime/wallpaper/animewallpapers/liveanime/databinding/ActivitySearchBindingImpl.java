/*
 * Finds the results list and search field once, in the constructor, and looks up every other
 * target by id each time a setter runs: the loader, the title, and the search, back and filter
 * buttons. Each click setter replaces that button's earlier listener.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.SearchActivity;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    public ActivitySearchBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recyclerview), root.findViewById(R.id.et_search));
    }

    @Override
    public void setActivity(SearchActivity activity) {
        // Passes the loader view and the activity's isLoading observable to bindVisibility; the
        // activity must be non-null.
        bindVisibility(getRoot().findViewById(R.id.loader), activity.isLoading);
    }

    @Override
    public void setTitle(String text) {
        ((TextView) getRoot().findViewById(R.id.title)).setText(text);
    }

    @Override
    public void setOnSearchClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_search).setOnClickListener(listener);
    }

    @Override
    public void setOnBackClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_back).setOnClickListener(listener);
    }

    @Override
    public void setOnFilterClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_filter).setOnClickListener(listener);
    }
}
