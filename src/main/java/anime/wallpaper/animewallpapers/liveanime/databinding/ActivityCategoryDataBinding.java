/*
 * Binding for the category grid screen: exposes the grid RecyclerView and declares the setters
 * CategoryDataActivity uses for the loading flag, title and back button, while the subclass finds
 * the views by id.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.CategoryDataActivity;

public abstract class ActivityCategoryDataBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    protected ActivityCategoryDataBinding(DataBindingComponent component, View root, RecyclerView recyclerview) {
        super(component, root);
        this.recyclerview = recyclerview;
    }

    public abstract void setActivity(CategoryDataActivity activity);

    public abstract void setCat_Name(String text);

    public abstract void setOnBackClick(View.OnClickListener listener);
}
