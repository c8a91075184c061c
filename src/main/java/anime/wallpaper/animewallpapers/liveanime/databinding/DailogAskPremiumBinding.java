/*
 * Binding for the ask-premium dialog, holding its cancel and go-pro views; with no setters, the
 * dialog's owner attaches their click handlers directly.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DailogAskPremiumBinding extends ViewDataBinding {
    public final View lnrCancel;
    public final View lnrGoPro;

    protected DailogAskPremiumBinding(DataBindingComponent component, View root, View lnrCancel, View lnrGoPro) {
        super(component, root);
        this.lnrCancel = lnrCancel;
        this.lnrGoPro = lnrGoPro;
    }
}
