/*
 * Shows the home screen as three tabs, "Latest", "Wallpaper" and "Live", in a ViewPager linked to
 * a tab strip. The pages come from HomeFragmentPagerAdapter through the child fragment manager.
 * Each selected page index is published to MainActivity.onPositionChange.
 */
package anime.wallpaper.animewallpapers.liveanime.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.adapter.HomeFragmentPagerAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentHomeBinding;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    FragmentHomeBinding binding;
    private static int type;
    ArrayList<String> titles = new ArrayList<>();
    /**
     * type is static, so the last getNewInstance call sets it for every instance.
     */
    public static HomeFragment getNewInstance(int type) {
        HomeFragment.type = type;
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The order of the titles sets the tab order and the indices published on selection: 0
        // Latest, 1 Wallpaper, 2 Live.
        titles.add("Latest");
        titles.add("Wallpaper");
        titles.add("Live");
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(titles, getChildFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // With three pages and a limit of 2, every other page is at most two positions from the
        // current one, so all three stay created.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Publishes the selected index so MainActivity can react to tab changes.
                MainActivity.onPositionChange.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tablayout.setViewPager(binding.viewpager);

        return binding.getRoot();
    }
}
