/*
 * Previews one wallpaper passed in as JSON, either as a still image or a muted looping video, and
 * applies it when the set button is tapped. The tap checks the item's type: free items go straight
 * to download, Locked ones need premium or a watched reward ad, and Premium ones need premium or
 * lead to the upgrade dialog. downloadAndSet fetches the file into app storage under a fixed name,
 * then sets an image with WallpaperManager or opens the system live wallpaper screen for a video,
 * and reports the download to the server. The ExoPlayer instance, made only for video previews, is
 * paused, resumed and released with the activity lifecycle.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityPreviewBinding;
import anime.wallpaper.animewallpapers.liveanime.databinding.DailogAskPremiumBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.utils.NyanNyanService;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;
import anime.wallpaper.animewallpapers.liveanime.utils.ads.MyInterstitialAds;
import anime.wallpaper.animewallpapers.liveanime.utils.ads.RewardAds;

import com.bumptech.glide.Glide;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewActivity extends AppCompatActivity implements Player.EventListener {

    ActivityPreviewBinding binding;
    int type;
    Wallpaper.DataItem wallpaper;
    private Dialog dialog;
    private SimpleExoPlayer player;
    private RewardAds rewardAds;

    MyInterstitialAds interstitialAds;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        // Keeps the system's left, right and bottom insets but zeroes the top one, so together
        // with the transparent status bar set below, the content is laid out from the very top of
        // the screen.
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });

        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);

        rewardAds = new RewardAds(this);
        rewardAds.setRewardAdListnear(new RewardAds.RewardAdListnear() {
            @Override
            public void onEarned() {
                // Runs after a reward ad is earned for a Locked item; wallpaperType 0 downloads
                // the image file and any other value downloads the video.
                if (wallpaper.getWallpaperType() == 0) {
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType());

                } else {
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType());
                }
            }

            @Override
            public void onAdClosed() {

            }
        });
        sessionManager = new SessionManager(this);
        interstitialAds = new MyInterstitialAds(this);
        getSupportActionBar().hide();

        // Shared non-cancelable loader, shown from the start of a download until it completes or
        // fails.
        dialog = new Dialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.item_loader, null, false));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // type only chooses how the item is previewed, while the item's own wallpaperType chooses
        // which file is downloaded; a missing extra falls back to 0, the image preview.
        type = getIntent().getIntExtra("type", 0);
        wallpaper = new Gson().fromJson(getIntent().getStringExtra("wallpaper"), Wallpaper.DataItem.class);

        binding.imgClose.setOnClickListener(v -> onBackPressed());

        if (type == 0) {
            binding.imgPreview.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            Glide.with(this)
                    .load(RetrofitClient.getStorageUrl() + wallpaper.getImage())
                    .into(binding.imgPreview);
        } else {
            binding.imgPreview.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            startPlayer();
        }

        binding.tvSet.setOnClickListener(v -> {
            // Compared without case, so "locked" and "LOCKED" also match; any type other than
            // Locked or Premium is treated as free.
            if (wallpaper.getType().equalsIgnoreCase("Locked")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0) {
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType());
                    } else {
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType());
                    }
                } else {
                    // Non-premium users unlock this item by a reward ad; the download starts from
                    // onEarned, not here.
                    rewardAds.showAd();
                }
            } else if (wallpaper.getType().equalsIgnoreCase("Premium")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0) {
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType());
                    } else {
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType());
                    }
                } else {
                    showPremiumDialogue();
                }
            } else {
                if (wallpaper.getWallpaperType() == 0) {
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType());
                } else {
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType());
                }
            }
        });
    }

    private void showPremiumDialogue() {
        // A separate local dialog, not the loader field, sized to wrap its content on a
        // transparent background so only the inflated layout shows.
        Dialog dialog = new Dialog(this);
        DailogAskPremiumBinding premiumBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.dailog_ask_premium, null, false));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        // Shown only if the layout bound to a binding; Go Pro closes the dialog and opens the
        // subscription screen.
        if (premiumBinding != null) {
            dialog.setContentView(premiumBinding.getRoot());
            premiumBinding.lnrCancel.setOnClickListener(v -> dialog.dismiss());
            premiumBinding.lnrGoPro.setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(this, Premium_activity.class));
            });
            dialog.show();
        }
    }

    /**
     * Uses the app-specific external files folder when external storage is mounted, otherwise
     * internal app storage; the download is written to and read from this same folder.
     */
    public File getPath() {
        final String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return getExternalFilesDir(null);
        } else {
            return getFilesDir();
        }
    }

    private void downloadAndSet(String filename, int wallpaperType) {
        // Names are fixed, so each download replaces the last file of the same kind; e.g. an image
        // lands at <files dir>/image.jpg and a video at <files dir>/video.mp4.
        String name = "";
        if (wallpaperType == 0) {
            name = "image.jpg";
        } else {
            name = "video.mp4";
        }
        // Built from the same folder and name passed to the downloader, so it points at the
        // finished file when the bitmap is decoded.
        String path = getPath() + "/" + name;

        dialog.show();

        PRDownloader.download(RetrofitClient.getStorageUrl() + filename, getPath().getAbsolutePath(), name)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progress -> {
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (wallpaperType == 0) {
                            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                            try {
                                // The interstitial and success toast follow only a successful set;
                                // any exception from decoding or setting is caught and shown as a
                                // toast, and the count is still reported below.
                                wallpaperManager.setBitmap(BitmapFactory.decodeFile(path));
                                interstitialAds.showAds();
                                Toast.makeText(PreviewActivity.this, "Wallpaper updated successfully", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                Toast.makeText(PreviewActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        } else {
                            // For videos the wallpaper is not set here: the system live wallpaper
                            // screen is opened for the NyanNyanService component.
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(PreviewActivity.this, NyanNyanService.class));
                            interstitialAds.showAds();
                            startActivity(intent);
                        }
                        dialog.dismiss();
                        // Runs after every completed download, whatever the set step did; a failed
                        // download only logs and closes the loader.
                        callIncreaseDownload();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.d("DOWNLOAD", "onError: " + error.getConnectionException());
                        dialog.dismiss();
                    }
                });
    }

    private void callIncreaseDownload() {
        // Both outcomes are only logged, and the preview neither waits on nor reacts to the server
        // reply.
        RetrofitClient.getService().increaseDownloadCount("YOUR_API_KEY", wallpaper.getId()).enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                Log.d("TAG", "onResponse: " + response.body());
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                Log.d("TAG", "onResponse: " + t.getMessage());
            }
        });

    }

    private void startPlayer() {
        // With no video path the player stays null, which is why the lifecycle methods check it
        // before use.
        if (wallpaper.getVideo() != null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getResources().getString(R.string.app_name)));
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(RetrofitClient.getStorageUrl() + wallpaper.getVideo()));
            binding.playerView.setPlayer(player);
            player.addListener(this);
            // Starts at the beginning, loops the clip forever, zooms it to fill the view and plays
            // it muted as soon as it is prepared.
            player.seekTo(0, 0);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            player.prepare(videoSource);
            player.setVolume(0);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Shimmer shows while buffering; the ended state changes nothing, and every other state
        // hides the shimmer and mutes again.
        if (playbackState == Player.STATE_BUFFERING) {
            binding.shimmer.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_ENDED) {
        } else {
            binding.shimmer.setVisibility(View.GONE);
            player.setVolume(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Stops playback while the screen is hidden; onResume restarts it, still muted, and
            // onDestroy releases the player.
            player.setPlayWhenReady(false);
            player.setVolume(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setVolume(0);
            player.setPlayWhenReady(true);
        }
    }
}
