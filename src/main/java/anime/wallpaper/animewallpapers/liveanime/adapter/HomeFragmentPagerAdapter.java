/*
 * Feeds a fixed three-tab pager. Pages come from WallpaperFragment.getNewInstance with the page
 * index, and tab labels come from the titles list passed to the constructor.
 */
package anime.wallpaper.animewallpapers.liveanime.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import anime.wallpaper.animewallpapers.liveanime.fragment.WallpaperFragment;

import java.util.ArrayList;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private int type;
    public HomeFragmentPagerAdapter(ArrayList<String> titles, FragmentManager fm) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return WallpaperFragment.getNewInstance(position);
    }

    @Override
    public int getCount() {
        // The count is fixed at three, so titles needs at least three entries for getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
