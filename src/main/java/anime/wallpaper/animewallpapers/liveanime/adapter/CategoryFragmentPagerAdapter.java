/*
 * Feeds a fixed two-tab pager. Each page comes from CategoryListFragment.getNewInstance with the
 * page index. Each tab label is the matching entry of the titles list given to the constructor.
 */
package anime.wallpaper.animewallpapers.liveanime.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import anime.wallpaper.animewallpapers.liveanime.fragment.CategoryListFragment;

import java.util.ArrayList;

public class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    public CategoryFragmentPagerAdapter(ArrayList<String> titles, FragmentManager fm) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryListFragment.getNewInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed at two, so titles must hold at least two entries or getPageTitle
        // fails.
        return 2;
    }
}
