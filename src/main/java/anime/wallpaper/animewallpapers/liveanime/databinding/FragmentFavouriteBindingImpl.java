/*
 * Finds the RecyclerView in the constructor. setFragment looks up the loader by id and hands it,
 * with the fragment's isLoading observable, to bindVisibility, so the fragment must be non-null.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.fragment.FavouriteFragment;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding {
    public FragmentFavouriteBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recyclerview));
    }

    @Override
    public void setFragment(FavouriteFragment fragment) {
        bindVisibility(getRoot().findViewById(R.id.loader), fragment.isLoading);
    }
}
