/*
 * Binding for the preview screen, holding close and set controls, an image view, an ExoPlayer
 * PlayerView and a shimmer view. It declares no setters, so callers wire these views directly.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    public final View imgClose;
    public final View tvSet;
    public final ImageView imgPreview;
    public final PlayerView playerView;
    public final View shimmer;

    protected ActivityPreviewBinding(DataBindingComponent component, View root, View imgClose, View tvSet, ImageView imgPreview, PlayerView playerView, View shimmer) {
        super(component, root);
        this.imgClose = imgClose;
        this.tvSet = tvSet;
        this.imgPreview = imgPreview;
        this.playerView = playerView;
        this.shimmer = shimmer;
    }
}
