/*
 * Shows one category's wallpapers in a grid and loads them from the API a page at a time. onCreate
 * reads the category (JSON) and type from the intent, wires the binding and adapter, and asks for
 * the first page. A scroll listener asks for each later page once the end of the grid is on
 * screen. callApi picks the image or live endpoint by type, and its callback fills or extends the
 * adapter, moves start forward by count and clears the loading flags.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.adapter.WallpaperThumbAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityCategoryDataBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Category;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallpapers of one category, "type" 0 for images and 1 for live ones, paged as the home grid is.
 */
public class CategoryDataActivity extends AppCompatActivity {

    ActivityCategoryDataBinding binding;
    /**
     * The loader is bound to this flag through setActivity. It starts true so the loader shows
     * before the first page, and any response or failure sets it false.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();
    private Category.DataItem category;
    /**
     * 0 asks the image endpoint and opens the full screen with calltype 4; any other value asks
     * the live endpoint and uses calltype 5.
     */
    private int type;
    /**
     * Offset of the next page: 0, then 18, 36 and so on, advancing by count after each response
     * that carries data.
     */
    private int start = 0;
    private int count = 18;
    /** True while a page is on its way, so scrolling asks for no other. */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        getSupportActionBar().hide();
        // The category arrives as JSON text and is rebuilt with Gson, so the sender must serialise
        // a Category.DataItem.
        category = new Gson().fromJson(getIntent().getStringExtra("category"), Category.DataItem.class);
        type = getIntent().getIntExtra("type", 0);
        binding.setActivity(this);
        binding.setCat_Name(category.getTitle());
        binding.setOnBackClick(v -> onBackPressed());
        binding.recyclerview.setAdapter(adapter);
        // Passes every wallpaper loaded so far as JSON, plus the tapped position, so the full
        // screen pages through the same list.
        adapter.setOnItemClickListener(position -> startActivity(new Intent(this, WallFullScreenActivity.class)
                .putExtra("position", position)
                .putExtra("title", category.getTitle())
                .putExtra("wallpapers", new Gson().toJson(adapter.getmList()))
                .putExtra("calltype", type == 0 ? 4 : 5)
                .putExtra("catid", category.getId())));
        // This cast holds only if the layout gives the RecyclerView a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only when scrolling down with no page pending. Example: 9 visible children
                // plus first position 9 reaches 18 items, so the next page is requested.
                if (dy > 0 && !loading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // Set before the call so scroll events during the request ask for nothing
                    // more.
                    loading = true;
                    callApi();
                }
            }
        });
        callApi();
    }

    private void callApi() {
        Call<Wallpaper> call = type == 0
                ? RetrofitClient.getService().getWallpaperByCatId("YOUR_API_KEY", category.getId(), start, count)
                : RetrofitClient.getService().getLiveWallpaperByCatId("YOUR_API_KEY", category.getId(), start, count);
        call.enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                Wallpaper wallpaper = response.body();
                isLoading.set(false);
                loading = false;
                if (wallpaper != null && wallpaper.getData() != null) {
                    // The first page replaces the list and later pages are appended. The cast
                    // needs getData to return an ArrayList.
                    if (adapter.getmList().isEmpty()) adapter.updateData((ArrayList<Wallpaper.DataItem>) wallpaper.getData());
                    else adapter.insertData((ArrayList<Wallpaper.DataItem>) wallpaper.getData());
                    // Advanced only when data arrived, so a null body leads the next scroll to ask
                    // for the same offset again.
                    start += count;
                }
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                // start is left unchanged, so the next scroll to the end retries the same page.
                isLoading.set(false);
                loading = false;
            }
        });
    }
}
