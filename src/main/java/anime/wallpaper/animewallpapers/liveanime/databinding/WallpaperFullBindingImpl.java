/*
 * Builds the full wallpaper binding by finding its five views by id. The argument order must match
 * the base constructor, with gif second and tv_downloads last; a swap of two ImageView ids would
 * still compile.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class WallpaperFullBindingImpl extends WallpaperFullBinding {
    public WallpaperFullBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.img_wallpaper), root.findViewById(R.id.gif), root.findViewById(R.id.img_type), root.findViewById(R.id.img_live), root.findViewById(R.id.tv_downloads));
    }
}
