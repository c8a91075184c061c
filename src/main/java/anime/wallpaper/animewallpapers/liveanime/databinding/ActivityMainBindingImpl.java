/*
 * Finds the pager and the four buttons under the root by id and hands them to the base; a missing
 * id leaves that field null.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.viewpager), root.findViewById(R.id.btn_home), root.findViewById(R.id.btn_category), root.findViewById(R.id.btn_favourite), root.findViewById(R.id.btn_search));
    }
}
