/*
 * Binding for the web view screen: exposes the WebView and declares setters for the back click
 * handler and the title text, which the subclass finds by id.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final WebView webview;

    protected ActivityWebviewBinding(DataBindingComponent component, View root, WebView webview) {
        super(component, root);
        this.webview = webview;
    }

    public abstract void setOnBackClick(View.OnClickListener listener);

    public abstract void setTitle(String text);
}
