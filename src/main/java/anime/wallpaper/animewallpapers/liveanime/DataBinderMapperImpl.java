/*
 * Turns an inflated view into its typed binding object. A layout resource id is first reduced to a
 * small local number, and the root view's tag string must then match the one expected for that
 * layout before the matching binding class is built. Three static tables drive this.
 * INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to local numbers, InnerLayoutIdLookup maps tag
 * strings back to resource ids, and InnerBrLookup maps variable ids to their names. Layouts that
 * are not listed yield null or 0, and collectDependencies adds the library's own mapper to handle
 * those.
 */
package anime.wallpaper.animewallpapers.liveanime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityCategoryDataBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityDemoLiveWallpaperBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityMainBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityNotificationActivityBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityPermissionActivityBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityPremiumActivityBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityPreviewBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityRingtoneBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivitySearchBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivitySplashActivityBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityWallFullScreenBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityWebviewBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.CategoryRowBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.DailogAskPremiumBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentCategoryBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentCategoryListBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentFavouriteBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentHomeBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.FragmentWallpaperBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.ItemLoaderBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.LoutFilterBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.LoutSelectionMusicBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.LoutSystemSettingsBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.LoutVideoAdBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.MusicFullBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.MusicTilesRowBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.NativeAdWallTilesBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.NavItemsBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.WallpaperFullBindingImpl;
import anime.wallpaper.animewallpapers.liveanime.databinding.WallpaperTilesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 30 layouts appears in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a tag entry in InnerLayoutIdLookup. Adding or
 * removing a layout means editing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 30 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. The lookups treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDATA = 1;

  private static final int LAYOUT_ACTIVITYDEMOLIVEWALLPAPER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONACTIVITY = 4;

  private static final int LAYOUT_ACTIVITYPERMISSIONACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYPREMIUMACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYRINGTONE = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYWALLFULLSCREEN = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_CATEGORYROW = 13;

  private static final int LAYOUT_DAILOGASKPREMIUM = 14;

  private static final int LAYOUT_FRAGMENTCATEGORY = 15;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 16;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 19;

  private static final int LAYOUT_ITEMLOADER = 20;

  private static final int LAYOUT_LOUTFILTER = 21;

  private static final int LAYOUT_LOUTSELECTIONMUSIC = 22;

  private static final int LAYOUT_LOUTSYSTEMSETTINGS = 23;

  private static final int LAYOUT_LOUTVIDEOAD = 24;

  private static final int LAYOUT_MUSICFULL = 25;

  private static final int LAYOUT_MUSICTILESROW = 26;

  private static final int LAYOUT_NATIVEADWALLTILES = 27;

  private static final int LAYOUT_NAVITEMS = 28;

  private static final int LAYOUT_WALLPAPERFULL = 29;

  private static final int LAYOUT_WALLPAPERTILES = 30;

  /**
   * Starts with a capacity of 30, one slot for each layout put below, so filling it does not force
   * a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The keys are R.layout resource ids and the values are the local numbers switched on in
    // getDataBinder. Two keys that mapped to the same number would make the later put win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_live_wallpaper, LAYOUT_ACTIVITYDEMOLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_activity, LAYOUT_ACTIVITYNOTIFICATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_activity, LAYOUT_ACTIVITYPERMISSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_activity, LAYOUT_ACTIVITYPREMIUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone, LAYOUT_ACTIVITYRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_activity, LAYOUT_ACTIVITYSPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_full_screen, LAYOUT_ACTIVITYWALLFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_row, LAYOUT_CATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_ask_premium, LAYOUT_DAILOGASKPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loader, LAYOUT_ITEMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_filter, LAYOUT_LOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_selection_music, LAYOUT_LOUTSELECTIONMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_system_settings, LAYOUT_LOUTSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_video_ad, LAYOUT_LOUTVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_full, LAYOUT_MUSICFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_tiles_row, LAYOUT_MUSICTILESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_wall_tiles, LAYOUT_NATIVEADWALLTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_items, LAYOUT_NAVITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_full, LAYOUT_WALLPAPERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_tiles, LAYOUT_WALLPAPERTILES);
  }

  /**
   * Builds a binding from a single root view. It returns null when layoutId is not one of these
   * layouts. It throws when the layout is known but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which fails the check below, so control falls straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading the tag comes after the layout check, so an unknown layout with an untagged view
      // returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as a hard error, not as "unhandled".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case first compares the whole tag string with equals. A view inflated from another
      // layout, or from another variant of the same layout, fails the comparison, so a binding is
      // never built over the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDATA: {
          // The expected tag is "layout/" plus the layout file name plus "_0", the same string
          // stored for this layout in InnerLayoutIdLookup.
          if ("layout/activity_category_data_0".equals(tag)) {
            return new ActivityCategoryDataBindingImpl(component, view);
          }
          // The exception message includes the tag that was received, so a mismatch shows which
          // tag actually came in.
          throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOLIVEWALLPAPER: {
          if ("layout/activity_demo_live_wallpaper_0".equals(tag)) {
            return new ActivityDemoLiveWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_live_wallpaper is invalid. Received: " + tag);
        }
        // Worked case: passing R.layout.activity_main gives local number 3 from the lookup. A root
        // tagged "layout/activity_main_0" then yields an ActivityMainBindingImpl, while a root
        // tagged "layout/fragment_home_0" throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONACTIVITY: {
          if ("layout/activity_notification_activity_0".equals(tag)) {
            return new ActivityNotificationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONACTIVITY: {
          if ("layout/activity_permission_activity_0".equals(tag)) {
            return new ActivityPermissionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMACTIVITY: {
          if ("layout/activity_premium_activity_0".equals(tag)) {
            return new ActivityPremiumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONE: {
          if ("layout/activity_ringtone_0".equals(tag)) {
            return new ActivityRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHACTIVITY: {
          if ("layout/activity_splash_activity_0".equals(tag)) {
            return new ActivitySplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLFULLSCREEN: {
          if ("layout/activity_wall_full_screen_0".equals(tag)) {
            return new ActivityWallFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Row layouts such as category_row go through the same tag check every time a row view is
        // bound, not only once per screen.
        case  LAYOUT_CATEGORYROW: {
          if ("layout/category_row_0".equals(tag)) {
            return new CategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGASKPREMIUM: {
          if ("layout/dailog_ask_premium_0".equals(tag)) {
            return new DailogAskPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_ask_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADER: {
          if ("layout/item_loader_0".equals(tag)) {
            return new ItemLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loader is invalid. Received: " + tag);
        }
        // Layouts whose names start with "lout_" are matched exactly as spelled, and their tags
        // keep that spelling too.
        case  LAYOUT_LOUTFILTER: {
          if ("layout/lout_filter_0".equals(tag)) {
            return new LoutFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTSELECTIONMUSIC: {
          if ("layout/lout_selection_music_0".equals(tag)) {
            return new LoutSelectionMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_selection_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTSYSTEMSETTINGS: {
          if ("layout/lout_system_settings_0".equals(tag)) {
            return new LoutSystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTVIDEOAD: {
          if ("layout/lout_video_ad_0".equals(tag)) {
            return new LoutVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICFULL: {
          if ("layout/music_full_0".equals(tag)) {
            return new MusicFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_full is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICTILESROW: {
          if ("layout/music_tiles_row_0".equals(tag)) {
            return new MusicTilesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_tiles_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADWALLTILES: {
          if ("layout/native_ad_wall_tiles_0".equals(tag)) {
            return new NativeAdWallTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_wall_tiles is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVITEMS: {
          if ("layout/nav_items_0".equals(tag)) {
            return new NavItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFULL: {
          if ("layout/wallpaper_full_0".equals(tag)) {
            return new WallpaperFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_full is invalid. Received: " + tag);
        }
        // This is the last case. A local number outside 1 to 30 cannot come out of the lookup, so
        // the switch has no default and falls through to the return below.
        case  LAYOUT_WALLPAPERTILES: {
          if ("layout/wallpaper_tiles_0".equals(tag)) {
            return new WallpaperTilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_tiles is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts that are absent from INTERNAL_LAYOUT_ID_LOOKUP reach this point, because every
    // case either returns or throws.
    return null;
  }

  /**
   * The overload for several root views. A null or empty array returns null before any lookup
   * takes place.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view overload. Only the first view's tag is
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though nothing after
      // this check builds a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, this overload returns null for
      // every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: it turns a root view's tag string into the layout
   * resource id. A null tag or a tag that is not listed returns 0, the same "not found" value used
   * by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_0" gives R.layout.fragment_home. The map returns a boxed
    // Integer, which is null for a missing key, so the ternary unboxes only when a value was
    // found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id. For example, 16 gives "onBackClick" and 1 gives
   * "OnBackClick". An id outside 0 to 32 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list each time it is called. The only entry is the data-binding
   * library's base-adapters mapper, which covers ids this class returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java runs its static block only the first time sKeys is used, so the 33
   * strings are built when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 33 matches the keys 0 through 32 that the static block puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Each key and name must equal the matching constant in BR. A renumbered BR constant that is
      // left unchanged here would make convertBrIdToString report the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnBackClick");
      sKeys.put(2, "OnCheckNowClick");
      sKeys.put(3, "OnCloseClick");
      sKeys.put(4, "OnContinueClick");
      sKeys.put(5, "OnFilterClick");
      sKeys.put(6, "OnInfoClick");
      sKeys.put(7, "OnMonthlyClick");
      sKeys.put(8, "OnSearchClick");
      sKeys.put(9, "OnYearlyClick");
      sKeys.put(10, "activity");
      sKeys.put(11, "cat_Name");
      sKeys.put(12, "downloads");
      sKeys.put(13, "fragment");
      sKeys.put(14, "musicTitle");
      sKeys.put(15, "onAllowClick");
      sKeys.put(16, "onBackClick");
      sKeys.put(17, "onCheckNowClick");
      sKeys.put(18, "onHelpClick");
      sKeys.put(19, "onNavClick");
      sKeys.put(20, "onNavCloseClick");
      sKeys.put(21, "onNotificationClick");
      sKeys.put(22, "onPremiumClick");
      sKeys.put(23, "onPrivacyClick");
      sKeys.put(24, "onRateUsClick");
      sKeys.put(25, "onRemoveAdsClick");
      sKeys.put(26, "onRestoreClick");
      sKeys.put(27, "onRingtoneClick");
      sKeys.put(28, "onSearchClick");
      sKeys.put(29, "onSkipClick");
      sKeys.put(30, "onTermsClick");
      sKeys.put(31, "text");
      sKeys.put(32, "title");
    }
  }

  /**
   * Also a holder class, so this HashMap is filled the first time getLayoutId reads it. Its 30
   * entries are the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each tag here must be byte-for-byte the string that getDataBinder compares for the same
      // layout. Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to
      // which layout.
      sKeys.put("layout/activity_category_data_0", R.layout.activity_category_data);
      sKeys.put("layout/activity_demo_live_wallpaper_0", R.layout.activity_demo_live_wallpaper);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_activity_0", R.layout.activity_notification_activity);
      sKeys.put("layout/activity_permission_activity_0", R.layout.activity_permission_activity);
      sKeys.put("layout/activity_premium_activity_0", R.layout.activity_premium_activity);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_ringtone_0", R.layout.activity_ringtone);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_activity_0", R.layout.activity_splash_activity);
      sKeys.put("layout/activity_wall_full_screen_0", R.layout.activity_wall_full_screen);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/category_row_0", R.layout.category_row);
      sKeys.put("layout/dailog_ask_premium_0", R.layout.dailog_ask_premium);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/item_loader_0", R.layout.item_loader);
      sKeys.put("layout/lout_filter_0", R.layout.lout_filter);
      sKeys.put("layout/lout_selection_music_0", R.layout.lout_selection_music);
      sKeys.put("layout/lout_system_settings_0", R.layout.lout_system_settings);
      sKeys.put("layout/lout_video_ad_0", R.layout.lout_video_ad);
      sKeys.put("layout/music_full_0", R.layout.music_full);
      sKeys.put("layout/music_tiles_row_0", R.layout.music_tiles_row);
      sKeys.put("layout/native_ad_wall_tiles_0", R.layout.native_ad_wall_tiles);
      sKeys.put("layout/nav_items_0", R.layout.nav_items);
      sKeys.put("layout/wallpaper_full_0", R.layout.wallpaper_full);
      // The final entry keeps the tag for wallpaper_tiles in line with the last switch case in
      // getDataBinder.
      sKeys.put("layout/wallpaper_tiles_0", R.layout.wallpaper_tiles);
    }
  }
}
