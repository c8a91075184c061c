/*
 * Base binding for the full wallpaper layout. It holds the image, gif, type badge, live marker and
 * download count views that the subclass finds in the root.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperFullBinding extends ViewDataBinding {
    public final ImageView imgWallpaper;
    public final ImageView gif;
    public final ImageView imgType;
    /**
     * Unlike the other image fields here and the tile binding's imgLive, this one is typed as a
     * plain View, so callers can use only View members such as visibility.
     */
    public final View imgLive;
    public final TextView tvDownloads;

    protected WallpaperFullBinding(DataBindingComponent component, View root, ImageView imgWallpaper, ImageView gif, ImageView imgType, View imgLive, TextView tvDownloads) {
        super(component, root);
        this.imgWallpaper = imgWallpaper;
        this.gif = gif;
        this.imgType = imgType;
        this.imgLive = imgLive;
        this.tvDownloads = tvDownloads;
    }
}
