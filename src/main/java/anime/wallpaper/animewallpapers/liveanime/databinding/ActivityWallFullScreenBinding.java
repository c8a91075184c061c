/*
 * Binding for the full-screen wallpaper screen. Holds the wallpaper RecyclerView, a LikeButton,
 * the previous, next and preview buttons and two layouts as final fields. Declares setters for the
 * loading flag, title and back handler; setActivity takes the WallFullScreenActivity whose
 * isLoading flag the loader is bound to.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.activity.WallFullScreenActivity;

import com.like.LikeButton;

public abstract class ActivityWallFullScreenBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    /**
     * The like control comes from the com.like library and needs the layout's likebtn view to be
     * that type.
     */
    public final LikeButton likebtn;
    public final View btnPre;
    public final View btnNext;
    public final View btnPreview;
    public final View loutSet;
    public final View loutMain;

    protected ActivityWallFullScreenBinding(DataBindingComponent component, View root, RecyclerView recyclerview, LikeButton likebtn, View btnPre, View btnNext, View btnPreview, View loutSet, View loutMain) {
        super(component, root);
        this.recyclerview = recyclerview;
        this.likebtn = likebtn;
        this.btnPre = btnPre;
        this.btnNext = btnNext;
        this.btnPreview = btnPreview;
        this.loutSet = loutSet;
        this.loutMain = loutMain;
    }

    public abstract void setActivity(WallFullScreenActivity activity);

    public abstract void setTitle(String text);

    public abstract void setOnBackClick(View.OnClickListener listener);
}
