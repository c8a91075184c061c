/*
 * Finds seven views by id in the constructor. recyclerview must be a RecyclerView and likebtn a
 * LikeButton, as the typed parameters require. Each setter looks up its target again: the loader
 * for the activity's isLoading flag, the title text or the back button.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.WallFullScreenActivity;

public class ActivityWallFullScreenBindingImpl extends ActivityWallFullScreenBinding {
    public ActivityWallFullScreenBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.recyclerview), root.findViewById(R.id.likebtn), root.findViewById(R.id.btn_pre), root.findViewById(R.id.btn_next), root.findViewById(R.id.btn_preview), root.findViewById(R.id.lout_set), root.findViewById(R.id.lout_main));
    }

    @Override
    public void setActivity(WallFullScreenActivity activity) {
        bindVisibility(getRoot().findViewById(R.id.loader), activity.isLoading);
    }

    @Override
    public void setTitle(String text) {
        ((TextView) getRoot().findViewById(R.id.title)).setText(text);
    }

    @Override
    public void setOnBackClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_back).setOnClickListener(listener);
    }
}
