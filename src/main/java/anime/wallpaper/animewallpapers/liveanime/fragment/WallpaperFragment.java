/*
 * Shows a grid of wallpapers that loads in pages as the user scrolls. The type argument picks the
 * endpoint: 0 all, 1 simple, 2 live. Each request asks for count items from offset start. The
 * first page is requested from onCreateView, and a scroll listener asks for the next page when the
 * user scrolls down to the last item. The loading flag makes sure only one request is in flight at
 * a time. Responses fill or extend the adapter and move start forward, and tapping an item opens
 * WallFullScreenActivity with the loaded list.
 */
package anime.wallpaper.animewallpapers.liveanime.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.WallFullScreenActivity;
import anime.wallpaper.animewallpapers.liveanime.adapter.WallpaperThumbAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentWallpaperBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperFragment extends Fragment {

    FragmentWallpaperBinding binding;
    String title = "trending";
    WallpaperThumbAdapter adapter = new WallpaperThumbAdapter();
    RetrofitService service;
    private Call<Wallpaper> call;
    private int type;
    /**
     * Offset of the next page; with count 18 it goes 0, 18, 36 after each page that arrives with
     * data.
     */
    private int start = 0;
    private int count = 18;
    private ArrayList<Wallpaper.DataItem> wallpapers = new ArrayList<>();
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Starts true so that no scroll can ask for more before the first page arrives; callApi clears
     * it.
     */
    private boolean loading = true;
    /**
     * Bound to the layout through setFragment; it is cleared on the first response or failure and
     * never set again here.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);

    public static WallpaperFragment getNewInstance(int type){
        WallpaperFragment wallpaperListFragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        wallpaperListFragment.setArguments(bundle);
        return wallpaperListFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type",0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallpaper,container,false);
        service = RetrofitClient.getService();
        binding.setFragment(this);
        binding.recyclerview.setAdapter(adapter);
        // Passes the fragment's type as calltype, with the tapped position and the loaded items so
        // far as JSON.
        adapter.setOnItemClickListener(position -> getActivity().startActivity(new Intent(getActivity(), WallFullScreenActivity.class).putExtra("position", position).putExtra("title", "wallpaper").putExtra("calltype",type).putExtra("wallpapers",new Gson().toJson(adapter.getmList()))));
        initData();
        initListeners();
        return binding.getRoot();
    }
    private void initListeners() {
        // The cast needs the RecyclerView's layout manager to be a GridLayoutManager; it is read
        // from the view, not set in this class.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerview.getLayoutManager();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // Example: 18 items loaded, first visible position 12, 6 children on
                        // screen: 6 + 12 = 18 >= 18, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                            initData();
                            // enqueue in initData returns before the response, so setting the flag
                            // here still blocks more requests until callApi clears it.
                            loading = true;
                        }
                    }
                }
            }
        });
    }
    /**
     * Each case reads the current start, so calling initData again after start moves asks for the
     * next page.
     */
    private void initData() {
        switch (type) {
            case 0:
                call = service.getAllWallpaper("YOUR_API_KEY", start, count);
                callApi();
            break;
            case 1:
                call = service.getSimpleWallpaper("YOUR_API_KEY", start, count);
                callApi();
            break;
            case 2:
                call = service.getLiveWallpaper("YOUR_API_KEY", start, count);
                callApi();
            break;
        }
    }
    private void callApi() {
        call.enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                Wallpaper wallpaper = response.body();
                // Both flags are cleared on any response, so scrolling can request again even when
                // this response had no data.
                isLoading.set(false);
                loading = false;
                // A null body or null data leaves start unchanged, so scrolling asks for the same
                // page again.
                if (wallpaper != null && wallpaper.getData() != null) {
                    wallpapers = (ArrayList<Wallpaper.DataItem>) wallpaper.getData();
                    Log.d("TAG", "onResponse: "+wallpaper.getData());
                    // The first page that has data replaces the adapter's list, and later pages
                    // are added after the items already shown.
                    if (adapter.getmList().isEmpty()) adapter.updateData(wallpapers);
                    else adapter.insertData(wallpapers);
                    // start moves by the full count even when fewer items came back; for example,
                    // a 10-item second page still moves start from 18 to 36.
                    start += count;
                }
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                // Clearing loading with start unchanged lets the next scroll to the end retry the
                // same page.
                isLoading.set(false);
                loading = false;
            }
        });
    }
}
