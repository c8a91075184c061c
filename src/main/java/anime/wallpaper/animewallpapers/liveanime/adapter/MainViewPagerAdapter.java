/*
 * Builds the three top-level pager pages in order: home, categories and favourites. Each page gets
 * the type value given to the constructor, and the behavior flag goes straight to
 * FragmentPagerAdapter.
 */
package anime.wallpaper.animewallpapers.liveanime.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import anime.wallpaper.animewallpapers.liveanime.fragment.CategoryMainFragment;
import anime.wallpaper.animewallpapers.liveanime.fragment.FavouriteFragment;
import anime.wallpaper.animewallpapers.liveanime.fragment.HomeFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private int type;

    public MainViewPagerAdapter(int type,FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {

        // Indexes 0, 1 and 2 map to the three pages, and any other index falls back to favourites.
        // With getCount at three, the pager only asks for 0 to 2.
        switch (position){
            case 0:
                return HomeFragment.getNewInstance(type);
            case 1:
                return CategoryMainFragment.getNewInstance(type);
            case 2:
                return FavouriteFragment.getNewInstance(type);
            default:
                return FavouriteFragment.getNewInstance(type);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }


}
