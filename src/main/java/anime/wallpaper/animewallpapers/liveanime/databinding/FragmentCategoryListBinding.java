/*
 * Binding for a category list page, holding only its RecyclerView; with no setters, the owner sets
 * the adapter and layout manager on that field directly.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    protected FragmentCategoryListBinding(DataBindingComponent component, View root, RecyclerView recyclerview) {
        super(component, root);
        this.recyclerview = recyclerview;
    }
}
