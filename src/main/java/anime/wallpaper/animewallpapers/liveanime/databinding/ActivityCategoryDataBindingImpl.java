/*
 * Finds the grid by id in the constructor. Each setter looks up its own target by id under the
 * root: the loader, the title text or the back button. Each of those ids must exist in the layout.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.CategoryDataActivity;

public class ActivityCategoryDataBindingImpl extends ActivityCategoryDataBinding {
    public ActivityCategoryDataBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recyclerview));
    }

    @Override
    public void setActivity(CategoryDataActivity activity) {
        // Hands the loader view and the activity's isLoading observable to bindVisibility; the
        // activity must be non-null.
        bindVisibility(getRoot().findViewById(R.id.loader), activity.isLoading);
    }

    @Override
    public void setCat_Name(String text) {
        ((TextView) getRoot().findViewById(R.id.title)).setText(text);
    }

    @Override
    public void setOnBackClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_back).setOnClickListener(listener);
    }
}
