/*
 * Shows a two-tab category screen, "Wallpaper" and "Live", in a ViewPager with a linked tab strip.
 * The pages come from CategoryFragmentPagerAdapter through the child fragment manager. Each
 * selected page index is published to MainActivity.onPositionChange. The layout is bound to this
 * fragment through setFragment, so it can read isLoading.
 */
package anime.wallpaper.animewallpapers.liveanime.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.adapter.CategoryFragmentPagerAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentCategoryBinding;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitService;

import java.util.ArrayList;

public class CategoryMainFragment extends Fragment {

    FragmentCategoryBinding binding;
    RetrofitService service;
    private static int type;
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    ArrayList<String> titles = new ArrayList<>();
    String main_cat;
    /**
     * type is a static field, so every call sets one value shared by all instances, and the last
     * call wins.
     */
    public static CategoryMainFragment getNewInstance(int type){
        CategoryMainFragment.type = type;
        return new CategoryMainFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category,container,false);
        service = RetrofitClient.getService();
        binding.setFragment(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The order of the titles sets the tab order: index 0 is Wallpaper and index 1 is Live,
        // the same index that onPageSelected publishes.
        titles.add("Wallpaper");
        titles.add("Live");
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        CategoryFragmentPagerAdapter adapter = new CategoryFragmentPagerAdapter(titles, getChildFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // A limit of 2 keeps pages up to two positions away alive, so with two pages both stay
        // created while the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Publishes the plain page index, 0 or 1, so MainActivity can react to a tab
                // change.
                MainActivity.onPositionChange.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and listener are set, so the tab strip attaches to a pager that
        // already has its pages.
        binding.tablayout.setViewPager(binding.viewpager);
    }
}
