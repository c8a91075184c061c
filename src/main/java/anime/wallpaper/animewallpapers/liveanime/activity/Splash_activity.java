/*
 * Shows the splash layout under a transparent status bar and requests the app settings from the
 * server straight away. The top window inset is replaced by 0 so content can reach the top of the
 * screen, while the left, right and bottom insets are kept. When a settings body arrives,
 * SessionManager stores it, and the next screen depends on whether both storage permissions are
 * held.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivitySplashActivityBinding;
import anime.wallpaper.animewallpapers.liveanime.model.AppSettings;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads app settings before anything else and opens MainActivity only once they are stored, by way of
 * Permission_activity while the storage permissions are not granted.
 */
public class Splash_activity extends AppCompatActivity {

    ActivitySplashActivityBinding binding;
    private Handler handler = new Handler();
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView
                .setOnApplyWindowInsetsListener((view, windowInsets) -> {
                    // Lets the view apply the default insets first. The listener then returns them
                    // with only the top inset set to 0.
                    WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                });
        // Asks for insets to be dispatched again so that the listener above takes effect now.
        ViewCompat.requestApplyInsets(decorView);

        getWindow().setStatusBarColor(
                ContextCompat.getColor(this, android.R.color.transparent));


        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_activity);
        getSupportActionBar().hide();

        // Must exist before callForSettings runs, because its callback saves the settings through
        // it.
        sessionManager = new SessionManager(this);


        callForSettings();
    }


    private void callForSettings() {
        RetrofitService retrofitService = RetrofitClient.getService();
        // The second argument is a fixed "1", sent with each settings request.
        Call<AppSettings> settingCall = retrofitService.getAppSettings("YOUR_API_KEY","1");
        settingCall.enqueue(new Callback<AppSettings>() {
            @Override
            public void onResponse(Call<AppSettings> call, Response<AppSettings> response) {

                AppSettings appSettings = response.body();
                // A response with no body is shown as a failure, and the app stays on this screen.
                if (appSettings != null) {
                    sessionManager.saveAppSettings(appSettings);
                    Log.d("TAG", "onResponse: app settings saved");
                    startActivity(new Intent(Splash_activity.this,
                            hasStoragePermissions() ? MainActivity.class : Permission_activity.class));
                    // Finishing removes the splash from the back stack, so pressing back from the
                    // next screen does not return here.
                    finish();
                } else {
                    Toast.makeText(Splash_activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AppSettings> call, Throwable t) {
                // A failed request is handled like an empty body: it only shows a toast, and
                // nothing in this code repeats the request.
                Toast.makeText(Splash_activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True only when both read and write external storage are granted. If either is missing, the
     * user goes to Permission_activity.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
