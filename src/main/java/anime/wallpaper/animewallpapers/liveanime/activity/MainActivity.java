/*
 * Hosts a three-page pager (home, categories, favourites). Buttons jump to each page, and one
 * opens search. Also holds a static formatter that shortens large counts, and a static live value
 * that other screens can post to and observe; this class never writes it.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.adapter.MainViewPagerAdapter;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityMainBinding;

import java.util.Locale;

/**
 * The main screen: home, categories and favourites pages, and the way to search.
 */
public class MainActivity extends AppCompatActivity {

    /** The tab last selected in the home or categories page. */
    public static MutableLiveData<Integer> onPositionChange = new MutableLiveData<>();

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getSupportActionBar().hide();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state.
        binding.viewpager.setAdapter(new MainViewPagerAdapter(0, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // A limit of 2 keeps all three pages created while the user moves between them.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.btnHome.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.btnCategory.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        binding.btnFavourite.setOnClickListener(v -> binding.viewpager.setCurrentItem(2));
        binding.btnSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
    }

    /**
     * A short count: 999 gives "999", 1500 gives "1.5K", 2000000 gives "2M".
     */
    public static String prettyCount(Number number) {
        // Any fraction is dropped first, so 1999.9 counts as 1999.
        long value = number.longValue();
        String[] suffixes = {"", "K", "M", "B", "T"};
        int index = 0;
        double shown = value;
        // One step per factor of 1000, stopping at "T". Example: 1500 becomes 1.5 with index 1,
        // while 10^15 becomes "1000T".
        while (Math.abs(shown) >= 1000 && index < suffixes.length - 1) {
            shown /= 1000;
            index++;
        }
        // Values under 1000 come back as the plain whole number.
        if (index == 0) {
            return String.valueOf(value);
        }
        // Floors to one decimal instead of rounding: 1999 gives 1.999, floored to 1.9, so "1.9K".
        // Locale.US keeps a point as separator.
        String text = String.format(Locale.US, "%.1f", Math.floor(shown * 10) / 10);
        // A trailing ".0" is cut, so 2000000 gives "2M", not "2.0M".
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + suffixes[index];
    }
}
