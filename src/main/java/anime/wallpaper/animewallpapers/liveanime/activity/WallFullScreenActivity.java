/*
 * Shows a horizontally paged, full-screen list of wallpapers handed over as JSON in the launching
 * intent, and lets the user like, preview and apply the one in view. A shared index,
 * targetPosition, is moved by the previous/next buttons and by fling snapping, and each move calls
 * verifyLikedOrNot to refresh the current wallpaper and its like state. Reaching the last item
 * requests another page from the endpoint chosen by calltype, and that page is appended to the
 * adapter. Applying goes through premium, reward-ad or direct paths into downloadAndSet, which
 * saves the file and sets it as a static or live wallpaper.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.adapter.WallpaperFullAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityWallFullScreenBinding;
import anime.wallpaper.animewallpapers.liveanime.databinding.DailogAskPremiumBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;
import anime.wallpaper.animewallpapers.liveanime.utils.NyanNyanService;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;
import anime.wallpaper.animewallpapers.liveanime.utils.ads.MyInterstitialAds;
import anime.wallpaper.animewallpapers.liveanime.utils.ads.RewardAds;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallFullScreenActivity extends AppCompatActivity implements Runnable {

    ActivityWallFullScreenBinding binding;
    SessionManager sessionManager;
    /**
     * Index of the item to open at, read from the intent; it seeds targetPosition.
     */
    int position;
    private String title;
    /**
     * Flags bound to the layout: isLoading is cleared when a page arrives or run() executes, and
     * isPreview marks preview mode so that a back press leaves preview first.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false), isPreview = new ObservableBoolean(false);
    /**
     * Loader dialog shown while a download runs; neither back nor an outside touch can dismiss it.
     */
    private Dialog dialog;
    private Handler handler = new Handler();

    private BillingProcessor bp;
    RewardAds rewardAds;
    MyInterstitialAds interstitialAds;


    /**
     * The wallpaper in view. Like, preview, set and the reward callback all act on it, so it must
     * be refreshed through verifyLikedOrNot whenever targetPosition changes.
     */
    Wallpaper.DataItem wallpaper;
    ArrayList<Wallpaper.DataItem> wallpapers = new ArrayList<>();
    WallpaperFullAdapter adapter = new WallpaperFullAdapter();
    private LinearLayoutManager layoutManager;
    /**
     * True while a page request is in flight, so the next button and the snap helper do not start
     * a second one.
     */
    private boolean loading;
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    /**
     * Selects the endpoint in initCall, from 0 to 5.
     */
    int callType;

    private Call<Wallpaper> call;
    private RetrofitService service;

    /**
     * start is the offset of the next page and count is its size. start begins at the number of
     * items passed in, so with 25 items the first request asks for offset 25, then 35.
     */
    private int start = 0, catId, count = 10;
    private String keyWord, searchType;
    /**
     * Index the pager is heading to, written by the buttons and by findTargetSnapPosition; it may
     * sit on the last item while a new page loads.
     */
    private int targetPosition = 0;
    private SnapHelper snapHelper;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getWindow().getDecorView();
        // Keeps the system insets but sets the top one to 0, so the content draws under the status
        // bar, which is made transparent just below.
        view.setOnApplyWindowInsetsListener((view1, windowInsets) -> {
            WindowInsets defaultInsets = view1.onApplyWindowInsets(windowInsets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
        ViewCompat.requestApplyInsets(view);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wall_full_screen);
        sessionManager = new SessionManager(this);
        rewardAds = new RewardAds(this);
        interstitialAds = new MyInterstitialAds(this);

        // calltype picks the endpoint; keyword and searchtype only matter for search (3), and
        // catid only for the category calls (4 and 5).
        callType = getIntent().getIntExtra("calltype", 0);
        keyWord = getIntent().getStringExtra("keyword");
        searchType = getIntent().getStringExtra("searchtype");
        catId = getIntent().getIntExtra("catid", 0);


        service = RetrofitClient.getService();
        binding.setActivity(this);

        getSupportActionBar().hide();
        context = this;


        position = getIntent().getIntExtra("position", 0);
        targetPosition = position;
        title = getIntent().getStringExtra("title");
        // The list arrives as a JSON string extra and is parsed back here; its length sets the
        // paging offset.
        wallpapers = new Gson().fromJson(getIntent().getStringExtra("wallpapers"), new TypeToken<ArrayList<Wallpaper.DataItem>>() {
        }.getType());

        if (wallpapers != null) {
            start = wallpapers.size();
        }

        binding.setTitle(title);

        dialog = new Dialog(this);

        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.item_loader, null, false));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);
        // Picks the starting wallpaper before the listeners are built, since they read this field.
        wallpaper = wallpapers.get(position);

        // Must run before the next line, because the snap helper is only created inside
        // initListeners.
        initListeners();

        snapHelper.attachToRecyclerView(binding.recyclerview);
        // Fills the adapter first, so verifyLikedOrNot finds targetPosition in its list and sets
        // the like button.
        adapter.updateData(wallpapers);
        verifyLikedOrNot();
        binding.recyclerview.scrollToPosition(position);

    }

    /**
     * Makes the item at targetPosition the current wallpaper and sets the like button from whether
     * its id, as a string, is among the saved favourites. When the index is not yet in the
     * adapter, both are left as they were.
     */
    public void verifyLikedOrNot() {
        if (adapter.getmList().size() > targetPosition) {
            wallpaper = adapter.getmList().get(targetPosition);
            binding.likebtn.setLiked(sessionManager.getFavouriteWallpaper().contains(String.valueOf(wallpaper.getId())));
        }
    }

    private void initListeners() {

        binding.setOnBackClick(v -> {
            onBackPressed();
        });
        // Runs when a reward ad is earned for a Locked wallpaper. It downloads the image (type 0)
        // or the video of whatever item is current at that moment.
        rewardAds.setRewardAdListnear(new RewardAds.RewardAdListnear() {
            @Override
            public void onEarned() {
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

        // Both callbacks pass the current id to the same saveFavouriteWallpaper call; what a
        // repeated id does there is up to SessionManager.
        binding.likebtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                sessionManager.saveFavouriteWallpaper(String.valueOf(wallpaper.getId()));
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                sessionManager.saveFavouriteWallpaper(String.valueOf(wallpaper.getId()));
            }
        });
        
        // Moves back one item and stops at index 0.
        binding.btnPre.setOnClickListener(v -> {
            if (targetPosition != 0) {
                --targetPosition;
                verifyLikedOrNot();
                binding.recyclerview.smoothScrollToPosition(targetPosition);
            }


        });
        binding.btnNext.setOnClickListener(v -> {
            // At the last item this asks for the next page instead of moving, unless one is
            // already on its way. A later press advances once the items have arrived.
            if (targetPosition < adapter.getmList().size() - 1) {
                ++targetPosition;
                verifyLikedOrNot();
                binding.recyclerview.smoothScrollToPosition(targetPosition);
            } else if (!loading) {
                loading = true;
                initCall();
            }
        });
        // Passes the current wallpaper as JSON, plus its type, to the preview screen.
        binding.btnPreview.setOnClickListener(v -> {
            startActivity(new Intent(this, PreviewActivity.class).putExtra("wallpaper", new Gson().toJson(wallpaper))
                    .putExtra("type", wallpaper.getWallpaperType()));
        });

        // Locked items need premium or an earned reward ad, and Premium items need premium or lead
        // to the upsell dialog. Any other type downloads directly. Type 0 sends the image path and
        // other types send the video path.
        binding.loutSet.setOnClickListener(view -> {
            if (wallpaper.getType().equalsIgnoreCase("Locked")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0) {
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType());
                    } else {
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType());
                    }
                } else {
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



        // Moves one page per fling in the fling's direction, refreshes the like state
        // and loads more wallpapers when the last item is reached
        snapHelper = new PagerSnapHelper() {

            // Ignores fling speed and steps one item from the centered view. With item 3 centered,
            // a negative velocity gives 2 and any other velocity, including 0, gives 4. The result
            // is clamped to 0..itemCount-1, so a rightward fling on item 9 of 10 stays on 9. Only
            // the horizontal branch can apply with the horizontal manager used here.
            @Override
            public int findTargetSnapPosition(
                    RecyclerView.LayoutManager layoutManager, int velocityX,
                    int velocityY) {

                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                // If neither axis scrolls, this -1 start value is turned into 0 by the clamp
                // below.
                targetPosition = RecyclerView.NO_POSITION;

                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;

                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                // Skips the like refresh for indices the adapter list does not hold yet.
                if (targetPosition != RecyclerView.NO_POSITION && adapter.getmList().size() > targetPosition) {
                    verifyLikedOrNot();
                }
                Log.d("TAG", "findTargetSnapPosition: " + targetPosition);

                // The loading flag keeps repeated flings on the last item from queuing more page
                // requests. It is cleared when the response or failure arrives.
                if (!loading && targetPosition == adapter.getmList().size() - 1) {
                    loading = true;
                    initCall();
                }


                return targetPosition;
            }
        };

    }

    /**
     * Builds the upsell dialog with a transparent, wrap-content window. The local dialog shadows
     * the loader field, so the loader is untouched. Cancel only closes it, while Go Pro closes it
     * and opens Premium_activity. Nothing is shown if bind returns null.
     */
    private void showPremiumDialogue() {
        Dialog dialog = new Dialog(WallFullScreenActivity.this);
        LayoutInflater inflater = LayoutInflater.from(WallFullScreenActivity.this);
        DailogAskPremiumBinding dailogBinding = DataBindingUtil.bind(inflater.inflate(R.layout.dailog_ask_premium, null, false));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
        if (dailogBinding != null) {
            dialog.setContentView(dailogBinding.getRoot());
            dailogBinding.lnrCancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dailogBinding.lnrGoPro.setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(this, Premium_activity.class));

            });
            dialog.show();
        }
    }

    /**
     * Builds the page request for callType with the current start and count, then sends it through
     * callApiForData.
     */
    private void initCall() {
        switch (callType) {
            case 0:
                call = service.getAllWallpaper("YOUR_API_KEY", start, count);
                break;
            case 1:
                call = service.getSimpleWallpaper("YOUR_API_KEY", start, count);
                break;
            case 2:
                call = service.getLiveWallpaper("YOUR_API_KEY", start, count);
                break;
            case 3:
                call = service.getSearchWallpaper("YOUR_API_KEY", keyWord, searchType, start, count);
                break;
            case 4:
                call = service.getWallpaperByCatId("YOUR_API_KEY", catId, start, count);
                break;
            case 5:
                call = service.getLiveWallpaperByCatId("YOUR_API_KEY", catId, start, count);
                break;
        }
        callApiForData();
    }

    private void callApiForData() {
        if (callType != -1) {
            // loading is cleared on any response or failure, so a later attempt can go out even
            // after an empty body or a failed request.
            call.enqueue(new Callback<Wallpaper>() {
                @Override
                public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                    Wallpaper wallpaperResponse = response.body();
                    loading = false;
                    if (wallpaperResponse != null && wallpaperResponse.getData() != null) {
                        // New items become the whole list if the adapter is empty and are appended
                        // otherwise. start then advances by count, e.g. from 25 to 35, however
                        // many items came back.
                        wallpapers = (ArrayList<Wallpaper.DataItem>) wallpaperResponse.getData();
                        Log.d("TAG", "onResponse: " + wallpaperResponse.getData());
                        isLoading.set(false);
                        if (adapter.getmList().isEmpty()) {
                            adapter.updateData(wallpapers);
                        } else {
                            adapter.insertData(wallpapers);
                        }
                        start += count;
                    }

                }

                @Override
                public void onFailure(Call<Wallpaper> call, Throwable t) {
                    loading = false;
                }
            });
        }
    }

    /**
     * Joins the array with commas and no spaces, so {"a","b"} becomes "a,b"; an empty array gives
     * an empty result.
     */
    private static String stringArrayToString(String[] ary) {
        StringBuilder sb = new StringBuilder();
        for (String str : ary) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(str);
        }
        return sb.toString();
    }

    public File getPath() {
        // App-specific external storage when mounted, internal storage otherwise
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return getExternalFilesDir(null);
        } else {
            return getFilesDir();
        }


    }

    /**
     * Downloads the storage URL plus fileName into getPath() under a fixed name: image.jpg for
     * type 0 and video.mp4 otherwise. Each download therefore replaces the previous one of its
     * kind. The loader dialog stays up until completion or error.
     */
    private void downloadAndSet(String fileName, int type) {
        String name = null;

        if (type == 0) {
            name = "image.jpg";
        } else {
            name = "video.mp4";
        }
        String path = getPath() + "/" + name;
        dialog.show();

        PRDownloader.download(RetrofitClient.getStorageUrl() + fileName, getPath().getAbsolutePath(), name)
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
                        // Type 0 decodes the saved file and sets it as the system wallpaper, and
                        // any exception there is caught and reported with a toast. Other types
                        // open the system live-wallpaper picker preselected to NyanNyanService. An
                        // interstitial follows in either success path.
                        if (type == 0) {
                            WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                            try {
                                manager.setBitmap(BitmapFactory.decodeFile(path));

                                Toast.makeText(WallFullScreenActivity.this, "Wallpaper updated successfully", Toast.LENGTH_SHORT).show();
                                interstitialAds.showAds();


                            } catch (Exception e) {
                                Toast.makeText(WallFullScreenActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                        } else {


                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(WallFullScreenActivity.this, NyanNyanService.class));
                            startActivity(intent);
                            interstitialAds.showAds();


                        }
                        dialog.dismiss();
                        // Reports the download to the server only after it completes, never on
                        // error.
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
        // Sends the id of whatever wallpaper is current when the download finishes; the response
        // and any failure are only logged.
        RetrofitClient.getService().increaseDownloadCount("YOUR_API_KEY", wallpaper.getId()).enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                Wallpaper downloadResponse = response.body();

                Log.d("TAG", "onResponse: " + downloadResponse);
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                Log.d("TAG", "onResponse: " + t.getMessage());
            }
        });
    }

    private void runFadeOutAnimation() {
        // Both fades clear any running animation on lout_preview first, so a new fade replaces the
        // old one instead of overlapping it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.reset();
        RelativeLayout relativeLayout = findViewById(R.id.lout_preview);
        relativeLayout.clearAnimation();
        relativeLayout.startAnimation(animation);
    }

    private void runFadeInAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        animation.reset();
        RelativeLayout relativeLayout = findViewById(R.id.lout_preview);
        relativeLayout.clearAnimation();
        relativeLayout.startAnimation(animation);
    }

    /**
     * Enters preview mode: fades lout_preview out, sets isPreview so the next back press leaves
     * preview, and hides loutMain.
     */
    private void handlePreview() {
        runFadeOutAnimation();
        isPreview.set(true);
        binding.loutMain.setVisibility(View.INVISIBLE);
    }


    @Override
    public void run() {
        isLoading.set(false);
        Toast.makeText(this, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        // While previewing, back only clears the flag and fades lout_preview back in; otherwise
        // the activity closes as usual.
        if (isPreview.get()) {
            isPreview.set(false);
            runFadeInAnimation();
        } else {
            super.onBackPressed();
        }
    }
}
