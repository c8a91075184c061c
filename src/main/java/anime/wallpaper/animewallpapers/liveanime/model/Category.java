package anime.wallpaper.animewallpapers.liveanime.model;

import java.util.List;

/**
 * The categories of one kind, each with the number of wallpapers it holds.
 */
public class Category {
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private int id;
        private String title;
        private String image;
        private int count;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getCount() {
            return count;
        }
    }
}
