/*
 * Base binding for the wallpaper grid screen. It keeps the RecyclerView that the subclass finds in
 * the root and leaves setFragment to the subclass, which ties views to a WallpaperFragment's
 * state.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.fragment.WallpaperFragment;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    protected FragmentWallpaperBinding(DataBindingComponent component, View root, RecyclerView recyclerview) {
        super(component, root);
        this.recyclerview = recyclerview;
    }

    public abstract void setFragment(WallpaperFragment fragment);
}
