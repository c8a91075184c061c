/*
 * Declares the wallpaper API's endpoints for Retrofit, and RetrofitClient.getService builds the
 * implementation against BASE_URL. Every endpoint takes the key as a query parameter. List
 * endpoints answer a Wallpaper page or a Category list, while settings and plans answer their own
 * models. Each method only returns a Call, and nothing is sent until the caller executes or
 * enqueues it, with the answer then arriving on the main thread as RetrofitClient sets up.
 */
package anime.wallpaper.animewallpapers.liveanime.retrofit;

import anime.wallpaper.animewallpapers.liveanime.model.AppSettings;
import anime.wallpaper.animewallpapers.liveanime.model.Category;
import anime.wallpaper.animewallpapers.liveanime.model.Plans;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The wallpaper API. Pages are asked for by offset (start) and size (count).
 */
public interface RetrofitService {

    /**
     * app is sent as its own query parameter next to the key. The answer is the AppSettings model
     * that SessionManager stores as JSON.
     */
    @GET("api/settings")
    Call<AppSettings> getAppSettings(@Query("key") String key, @Query("app") String app);

    /**
     * Has no paging parameters, so all plans arrive in one answer.
     */
    @GET("api/plans")
    Call<Plans> getAllSubscription(@Query("key") String key);

    /**
     * Mixed image and live wallpapers for the Latest tab. In BrowseTest, pages of 18 run from id
     * 40 down: position 18 holds id 22, since 40 − 18 = 22.
     */
    @GET("api/wallpapers")
    Call<Wallpaper> getAllWallpaper(@Query("key") String key, @Query("start") int start, @Query("count") int count);

    /**
     * The simple and live variants differ only in path. BrowseTest expects wallpaperType 0 from
     * the first and 1 from the second.
     */
    @GET("api/wallpapers/simple")
    Call<Wallpaper> getSimpleWallpaper(@Query("key") String key, @Query("start") int start, @Query("count") int count);

    @GET("api/wallpapers/live")
    Call<Wallpaper> getLiveWallpaper(@Query("key") String key, @Query("start") int start, @Query("count") int count);

    /** type is "None" (the free ones), "Locked" or "Premium". */
    @GET("api/wallpapers/search")
    Call<Wallpaper> getSearchWallpaper(@Query("key") String key, @Query("keyword") String keyword, @Query("type") String type,
                                       @Query("start") int start, @Query("count") int count);

    /**
     * catId takes a Category.DataItem id, paged like the other lists.
     */
    @GET("api/wallpapers/category")
    Call<Wallpaper> getWallpaperByCatId(@Query("key") String key, @Query("catId") int catId, @Query("start") int start, @Query("count") int count);

    /**
     * Same parameters as the category call, on the live path. BrowseTest expects only
     * wallpaperType 1 items from it.
     */
    @GET("api/wallpapers/category/live")
    Call<Wallpaper> getLiveWallpaperByCatId(@Query("key") String key, @Query("catId") int catId, @Query("start") int start, @Query("count") int count);

    /**
     * This and getLiveCategories take no start or count, so each list arrives whole in one call.
     */
    @GET("api/categories/simple")
    Call<Category> getSimpleCategories(@Query("key") String key);

    @GET("api/categories/live")
    Call<Category> getLiveCategories(@Query("key") String key);

    /** body is {"ids": ["1", "2", ...]}. */
    @POST("api/wallpapers/favourites")
    Call<Wallpaper> fetchFavouriteWallpapers(@Query("key") String key, @Body JsonObject body);

    /** Answers the wallpaper with its new count. */
    @POST("api/wallpapers/download")
    Call<Wallpaper> increaseDownloadCount(@Query("key") String key, @Query("id") int id);
}
