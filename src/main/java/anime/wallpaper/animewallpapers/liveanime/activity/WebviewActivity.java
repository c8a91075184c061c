/*
 * Shows a web page whose address and heading come from the "url" and "title" intent extras. The
 * action bar is hidden, and a bound back button triggers the normal back press, and the page is
 * loaded once in onCreate.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityWebviewBinding;

public class WebviewActivity extends AppCompatActivity {

    ActivityWebviewBinding binding;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        getSupportActionBar().hide();

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        binding.setOnBackClick(view -> {onBackPressed();});
        binding.setTitle(title);
        binding.webview.loadUrl(url);
    }
}
