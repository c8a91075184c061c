/*
 * Finds the five preview views by id; img_preview must be an ImageView and player_view a
 * PlayerView, since the results fill typed parameters.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {
    public ActivityPreviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.img_close), root.findViewById(R.id.tv_set), root.findViewById(R.id.img_preview), root.findViewById(R.id.player_view), root.findViewById(R.id.shimmer));
    }
}
