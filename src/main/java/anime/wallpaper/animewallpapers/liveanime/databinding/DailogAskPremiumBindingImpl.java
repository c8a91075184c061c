/*
 * Finds the cancel and go-pro views under the root by id and passes them to the base; either is
 * null if its id is absent.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class DailogAskPremiumBindingImpl extends DailogAskPremiumBinding {
    public DailogAskPremiumBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.lnr_cancel), root.findViewById(R.id.lnr_go_pro));
    }
}
