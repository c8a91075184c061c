package anime.wallpaper.animewallpapers.liveanime.model;

import java.util.List;

/**
 * The subscription plans: the monthly one first, the yearly one second.
 */
public class Plans {
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private String price;
        private String currency;
        /** The plan's product id in the store. */
        private String android;

        public String getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAndroid() {
            return android;
        }
    }
}
