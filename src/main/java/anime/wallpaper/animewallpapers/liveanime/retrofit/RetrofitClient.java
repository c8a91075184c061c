package anime.wallpaper.animewallpapers.liveanime.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * The one address setting: the API server, under which its storage lies too.
     */
    public static String BASE_URL = "https://wallpapers.example/";

    private static Retrofit retrofit;

    public static RetrofitService getService() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers come on the main thread, as they do on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(RetrofitService.class);
    }

    /** Where the wallpapers' images and videos are stored. */
    public static String getStorageUrl() {
        return BASE_URL + "public/storage/";
    }
}
