/*
 * Shows a grid of wallpaper thumbnails that match a typed keyword and a chosen type filter, and
 * pages in more results as the user scrolls. Every search goes through callSearchApi. It cancels
 * the previous request, sends the keyword, type, start offset and page size, and then either
 * replaces or appends the adapter's data. Typing, the search button and each filter card start
 * again from offset 0, while scrolling to the end asks for the next page from the current offset.
 * The loading flag keeps a second page request from starting until the previous one has answered.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.adapter.WallpaperThumbAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivitySearchBinding;
import anime.wallpaper.animewallpapers.liveanime.databinding.LoutFilterBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {

    ActivitySearchBinding binding;
    /**
     * Starts true because onCreate searches at once. The search button sets it true again, and any
     * response or uncancelled failure clears it.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    boolean isPremium = false;
    private Dialog filterDialog;
    private RetrofitService service;
    /**
     * Page size: start grows by this much after each page that returns data, e.g. 0, then 18, then
     * 36.
     */
    private int count = 18;
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();
    /**
     * Offset of the next page to request. It is reset to 0 for a new search and advanced only when
     * a response carries data.
     */
    private int start = 0;
    private ArrayList<Wallpaper.DataItem> wallpapers = new ArrayList<>();
    /**
     * While true, scrolling to the end asks for no further page. It starts true so no page is
     * requested before the first search answers.
     */
    private boolean loading = true;
    private String keyword = "";
    String main_cat;
    /**
     * Filter sent with every search. The filter dialog sets it to None, Locked or Premium.
     */
    private String type = "None";
    private String title;
    /**
     * The request in flight, kept so that a newer search can cancel it.
     */
    Call<Wallpaper> call;
    int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setActivity(this);
        getSupportActionBar().hide();
        service = RetrofitClient.getService();
        binding.setTitle("Search Wallpaper");
        binding.recyclerview.setAdapter(adapter);
        initListeners();
        // The first search uses the empty keyword and the default None filter.
        callSearchApi(keyword, false);

    }

    private void initListeners() {

        adapter.setOnItemClickListener(position -> {
            // Passes the tapped position and the whole current list as JSON to the full-screen
            // viewer, along with the keyword, the type and a fixed calltype of 3.
            startActivity(new Intent(SearchActivity.this, WallFullScreenActivity.class)
                    .putExtra("position", position)
                    .putExtra("title", "wallpaper")
                    .putExtra("calltype", 3)
                    .putExtra("keyword", keyword)
                    .putExtra("searchtype", type)
                    .putExtra("wallpapers", new Gson().toJson(adapter.getmList())));
        });

        // Assumes the layout gives the RecyclerView a GridLayoutManager. Any other manager would
        // make this cast throw.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // Fires when the last item is on screen. For example, 6 visible children
                        // starting at position 12 of 18 items gives 6 + 12 >= 18, so the next page
                        // is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            Log.v("...", "Last Item Wow !");
                            callSearchApi(keyword, true);

                            // Set after the request is started and cleared once a non-null body
                            // arrives or the request fails.
                            loading = true;
                        }
                    }
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every change in the text starts a new first-page search, and callSearchApi
                // cancels the earlier request.
                keyword = s.toString();
                callSearchApi(keyword, false);

            }
        });

        binding.setOnSearchClick(v -> {
            isLoading.set(true);
            callSearchApi(keyword, false);
        });
        binding.setOnBackClick(v -> {
            onBackPressed();
        });
        binding.setOnFilterClick(v -> {
            showFilterDialog();
        });
    }


    private void callSearchApi(String s, boolean isLoadMore) {

        // Only the latest request may deliver results. The cancelled one reaches onFailure, where
        // it is ignored.
        if (call != null) {
            call.cancel();
        }

        if (!isLoadMore) {
            start = 0;
        }

        call = service.getSearchWallpaper("YOUR_API_KEY", s, type,start, count);

        call.enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {

                Wallpaper wallpaper = response.body();
                isLoading.set(false);
                if (wallpaper != null && wallpaper.getData() != null) {

                    // The cast assumes getData returns an ArrayList.
                    wallpapers = (ArrayList<Wallpaper.DataItem>) wallpaper.getData();

                    // A new search replaces the grid. A later page is appended, unless the grid is
                    // empty, in which case it becomes the whole list.
                    if(adapter.getmList().isEmpty()||!isLoadMore){
                        adapter.updateData(wallpapers);
                    }else{
                        adapter.insertData(wallpapers);
                    }

                    // Advances by the page size that was requested, not by how many items came
                    // back.
                    start = start + count;
                    loading = false;
                }
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                // A call cancelled for a newer search leaves the state to that search.
                if (!call.isCanceled()) {
                    isLoading.set(false);
                    loading = false;
                    Toast.makeText(SearchActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Builds a new dialog from a freshly inflated layout on each tap and replaces the earlier
     * reference. Each card sets the filter, reruns the search from offset 0 with the current
     * keyword and closes the dialog.
     */
    private void showFilterDialog() {


        View view = LayoutInflater.from(this).inflate(R.layout.lout_filter, null);
        LoutFilterBinding loutFilterBinding = DataBindingUtil.bind(view);
        filterDialog = new Dialog(this);
        filterDialog.setContentView(view);
        loutFilterBinding.cardLocked.setOnClickListener(v -> {
            type = "Locked";
            callSearchApi(keyword,false);
            filterDialog.dismiss();
        });
        loutFilterBinding.cardPremium.setOnClickListener(v -> {
            type = "Premium";
            callSearchApi(keyword,false);
            filterDialog.dismiss();
        });
        loutFilterBinding.cardFree.setOnClickListener(v -> {
            type = "None";
            callSearchApi(keyword,false);
            filterDialog.dismiss();
        });


        // Starts from the dialog window's own attributes so that only the size changes: full
        // width, with the height fitting the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(filterDialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes(lp);

        filterDialog.show();


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
