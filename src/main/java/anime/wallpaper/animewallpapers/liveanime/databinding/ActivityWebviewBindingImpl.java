/*
 * Finds the WebView once in the constructor, while the back button and title are looked up on each
 * setter call. setTitle casts the title view, so that id must name a TextView or a subclass of it.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    public ActivityWebviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.webview));
    }

    @Override
    public void setOnBackClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_back).setOnClickListener(listener);
    }

    @Override
    public void setTitle(String text) {
        ((TextView) getRoot().findViewById(R.id.title)).setText(text);
    }
}
