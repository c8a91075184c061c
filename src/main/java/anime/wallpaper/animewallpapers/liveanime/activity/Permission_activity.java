/*
 * Shows a permission screen that either skips straight to MainActivity or asks for storage read
 * and write access through TedPermission before moving on. The skip button and a granted result
 * take the same path: start MainActivity, finish this screen and run a fade-in on the layout. A
 * denied result only finishes the screen. The listener is built in onCreate before the allow
 * button is wired, so it exists by the time any tap can hand it to TedPermission.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityPermissionActivityBinding;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

public class Permission_activity extends AppCompatActivity {

    private PermissionListener permissionlistener;
    ActivityPermissionActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_activity);
        getSupportActionBar().hide();
        binding.setOnSkipClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Permission_activity.this, MainActivity.class);
                startActivity(i);
                finish();
                runFadeInAnimation();
            }
        });
        // Shared callback for the check started by the allow button; a refusal of either
        // permission lands in onPermissionDenied and closes the screen without opening
        // MainActivity.
        permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                Intent i = new Intent(Permission_activity.this, MainActivity.class);
                startActivity(i);
                finish();
                runFadeInAnimation();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                finish();
            }
        };
        binding.setOnAllowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TedPermission.with(Permission_activity.this)
                        .setPermissionListener(permissionlistener)
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .check();
            }
        });
    }

    /**
     * Loads the fade_in animation and restarts it on the root permission layout; clearAnimation
     * first drops any animation already running there.
     */
    private void runFadeInAnimation() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeIn.reset();
        binding.loutPermission.clearAnimation();
        binding.loutPermission.startAnimation(fadeIn);
    }
}
