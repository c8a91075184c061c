/*
 * Base binding for one wallpaper grid tile, holding its image, live badge, type badge and download
 * count views.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperTilesBinding extends ViewDataBinding {
    public final ImageView imgWallpaper;
    /**
     * BrowseTest expects this badge to be visible only for items with wallpaperType 1, and imgType
     * only for items whose type is not "None".
     */
    public final ImageView imgLive;
    public final ImageView imgType;
    public final TextView tvDownloads;

    protected WallpaperTilesBinding(DataBindingComponent component, View root, ImageView imgWallpaper, ImageView imgLive, ImageView imgType, TextView tvDownloads) {
        super(component, root);
        this.imgWallpaper = imgWallpaper;
        this.imgLive = imgLive;
        this.imgType = imgType;
        this.tvDownloads = tvDownloads;
    }
}
