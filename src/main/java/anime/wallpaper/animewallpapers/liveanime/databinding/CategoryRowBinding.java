/*
 * Binding for one category list row: its image, name text and count text, set once at
 * construction. It has no setters, so the code holding the row fills these views directly.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryRowBinding extends ViewDataBinding {
    public final ImageView catImg;
    public final TextView tvCatName;
    public final TextView tvCount;

    protected CategoryRowBinding(DataBindingComponent component, View root, ImageView catImg, TextView tvCatName, TextView tvCount) {
        super(component, root);
        this.catImg = catImg;
        this.tvCatName = tvCatName;
        this.tvCount = tvCount;
    }
}
