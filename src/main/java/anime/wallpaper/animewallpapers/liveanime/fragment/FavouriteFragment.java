/*
 * Shows the user's favourite wallpapers as thumbnails. SessionManager holds the favourite ids on
 * the device. Each onResume sends them to the service as {"ids":[...]}, and the wallpapers that
 * come back replace the adapter's list. Tapping a thumbnail opens WallFullScreenActivity with the
 * whole current list as JSON, the tapped position, and calltype -1. isLoading is bound to the
 * layout through setFragment; it starts true and is cleared once a response carries data or the
 * call fails.
 */
package anime.wallpaper.animewallpapers.liveanime.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.WallFullScreenActivity;
import anime.wallpaper.animewallpapers.liveanime.adapter.WallpaperThumbAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentFavouriteBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteFragment extends Fragment {

    FragmentFavouriteBinding binding;
    WallpaperThumbAdapter adapter =  new WallpaperThumbAdapter();
    private RetrofitService service;
    private ArrayList<Wallpaper.DataItem> wallpapers = new ArrayList<>();
    private static int type;
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    SessionManager sessionManager;

    /**
     * The type is kept in a static field, so the last call sets it for all instances.
     */
    public static FavouriteFragment getNewInstance(int type){
        FavouriteFragment.type = type;
        return new FavouriteFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite,container,false);
        service = RetrofitClient.getService();
        binding.setFragment(this);
        binding.recyclerview.setAdapter(adapter);
        // Created here because onCreateView always runs before onResume, so fetchFavourites finds
        // sessionManager already set.
        sessionManager = new SessionManager(getActivity());
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), WallFullScreenActivity.class);
            // calltype -1, unlike the non-negative types WallpaperFragment passes, marks the
            // favourites source for the full-screen screen.
            intent.putExtra("calltype", -1);
            intent.putExtra("position", position);
            intent.putExtra("title", "favourite");
            // Turns the adapter's current list into JSON when the item is tapped, so the activity
            // gets that list and the index into it.
            intent.putExtra("wallpapers",new Gson().toJson(adapter.getmList()));
            getActivity().startActivity(intent);
        });
        return binding.getRoot();
    }
    private void fetchFavourites(){
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        // Copies each stored id into a JSON array; for example, two saved ids give "ids" with two
        // elements. With no favourites the request is still sent, with an empty array.
        for (int i=0;i<sessionManager.getFavouriteWallpaper().size();i++){
            array.add(sessionManager.getFavouriteWallpaper().get(i));
        }
        object.add("ids",array);
        RetrofitClient.getService().fetchFavouriteWallpapers("YOUR_API_KEY",object).enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                Wallpaper wallpaper = response.body();
                // A null body or null data leaves the list unchanged and isLoading still true;
                // only a response that carries data clears it here.
                if (wallpaper != null && wallpaper.getData() != null) {
                    wallpapers = (ArrayList<Wallpaper.DataItem>) wallpaper.getData();
                    adapter.updateData(wallpapers);
                    isLoading.set(false);
                }
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                // A failure clears isLoading so the loading view goes away, and the list keeps
                // what it had.
                isLoading.set(false);
            }
        });
    }

    @Override
    public void onResume() {
        // Fetching on every resume reloads the list each time the fragment comes back to the
        // foreground, for example on return from WallFullScreenActivity.
        fetchFavourites();
        super.onResume();
    }
}
