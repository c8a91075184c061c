/*
 * Loads one kind of category list from the remote service and shows it in a RecyclerView.
 * getNewInstance puts the type in the arguments bundle, onCreate reads it back, and onCreateView
 * builds the binding, hands the adapter the activity and type, then calls initData. initData
 * chooses the request for the type, and callApi sends it and puts the returned categories into the
 * adapter.
 */
package anime.wallpaper.animewallpapers.liveanime.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.adapter.CategoryListAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentCategoryListBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Category;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryListFragment extends Fragment {

    FragmentCategoryListBinding binding;
    CategoryListAdapter adapter = new CategoryListAdapter();
    private RetrofitService service;
    private Call<Category> call;
    private ArrayList<Category.DataItem> categories;
    private int type = 0;

    /**
     * The type goes into the arguments bundle instead of a field, so the framework hands the same
     * value back when it recreates the fragment.
     */
    public static CategoryListFragment getNewInstance(int type) {
        CategoryListFragment categoryListFragment = new CategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        categoryListFragment.setArguments(bundle);
        return categoryListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by getNewInstance; a missing "type" key falls back to 0.
        type = getArguments().getInt("type",0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list,container,false);
        service = RetrofitClient.getService();
        // The adapter gets its activity and type before any data arrives, so it already has both
        // when the first response fills it.
        binding.recyclerview.setAdapter(adapter);
        adapter.setActivity(getActivity());
        adapter.setType(type);
        initData();
        return binding.getRoot();
    }
    private void initData() {
        // Type 0 asks for simple categories and 1 for live ones; any other value sends no request
        // and the list stays empty.
        switch (type) {
            case 0:
                call = service.getSimpleCategories("YOUR_API_KEY");
                callApi();
                break;
            case 1:
                call = service.getLiveCategories("YOUR_API_KEY");
                callApi();
                break;
        }
    }
    private void callApi() {
        // enqueue returns at once and the request runs in the background; Retrofit on Android
        // delivers the callback on the main thread, so the adapter can be updated there.
        call.enqueue(new Callback<Category>() {
            @Override
            public void onResponse(Call<Category> call, Response<Category> response) {
                Category category = response.body();
                // Retrofit gives a null body for non-2xx responses; that case and a null data list
                // both leave the adapter as it was.
                if (category != null && category.getData() != null) {
                    // The cast needs the list from getData to be an ArrayList at runtime.
                    categories = (ArrayList<Category.DataItem>) category.getData();
                    adapter.updateData(categories);
                }
            }

            @Override
            public void onFailure(Call<Category> call, Throwable t) {

            }
        });
    }
}
