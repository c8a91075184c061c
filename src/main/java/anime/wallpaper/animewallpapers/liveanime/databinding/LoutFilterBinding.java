/*
 * Base binding for the filter layout, holding the locked, premium and free card views that the
 * subclass supplies. The fields are final, so they stay fixed once the binding is constructed.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoutFilterBinding extends ViewDataBinding {
    public final View cardLocked;
    public final View cardPremium;
    public final View cardFree;

    protected LoutFilterBinding(DataBindingComponent component, View root, View cardLocked, View cardPremium, View cardFree) {
        super(component, root);
        this.cardLocked = cardLocked;
        this.cardPremium = cardPremium;
        this.cardFree = cardFree;
    }
}
