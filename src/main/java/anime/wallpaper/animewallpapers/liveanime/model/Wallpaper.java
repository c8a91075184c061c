package anime.wallpaper.animewallpapers.liveanime.model;

import java.util.List;

/**
 * A page of wallpapers as the API answers it.
 */
public class Wallpaper {
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private int id;
        private String image;
        private String video;
        /** "None", "Locked" or "Premium". */
        private String type;
        /** 0 for an image, 1 for a live (video) wallpaper. */
        private int wallpaperType;
        private int downloadCount;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getType() {
            return type;
        }

        public int getWallpaperType() {
            return wallpaperType;
        }

        public int getDowonloadCount() {
            return downloadCount;
        }
    }
}
