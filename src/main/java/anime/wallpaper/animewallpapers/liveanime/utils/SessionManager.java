package anime.wallpaper.animewallpapers.liveanime.utils;

import android.content.Context;
import android.content.SharedPreferences;

import anime.wallpaper.animewallpapers.liveanime.model.AppSettings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the app settings, the premium flag and the liked wallpaper ids across starts.
 */
public class SessionManager {

    private static final String FAVOURITES = "favourites";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void saveAppSettings(AppSettings appSettings) {
        preferences.edit().putString("appSettings", gson.toJson(appSettings)).apply();
    }

    public AppSettings getAppSettings() {
        return gson.fromJson(preferences.getString("appSettings", null), AppSettings.class);
    }

    public void saveBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean isPremium() {
        return preferences.getBoolean("isPremium", false);
    }

    public String getTerms() {
        return getAppSettings().getMiscs().getTerms();
    }

    /** The liked wallpaper ids, oldest first. */
    public ArrayList<String> getFavouriteWallpaper() {
        return gson.fromJson(preferences.getString(FAVOURITES, "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /** Likes the wallpaper when its id is not stored yet, and unlikes it when it is. */
    public void saveFavouriteWallpaper(String id) {
        ArrayList<String> ids = getFavouriteWallpaper();
        if (!ids.remove(id)) {
            ids.add(id);
        }
        preferences.edit().putString(FAVOURITES, gson.toJson(ids)).apply();
    }
}
