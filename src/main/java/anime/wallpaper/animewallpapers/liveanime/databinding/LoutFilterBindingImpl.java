/*
 * Fills the filter binding by looking up card_locked, card_premium and card_free in the root. They
 * are passed in the order the base constructor declares them.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class LoutFilterBindingImpl extends LoutFilterBinding {
    public LoutFilterBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.card_locked), root.findViewById(R.id.card_premium), root.findViewById(R.id.card_free));
    }
}
