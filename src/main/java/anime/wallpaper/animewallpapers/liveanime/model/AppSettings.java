package anime.wallpaper.animewallpapers.liveanime.model;

/**
 * The app settings that the splash loads and SessionManager keeps.
 */
public class AppSettings {
    private Miscs miscs;

    public Miscs getMiscs() {
        return miscs;
    }

    public static class Miscs {
        private String googlePlayLicenseKey;
        private String terms;

        public String getGooglePlayLicenseKey() {
            return googlePlayLicenseKey;
        }

        /** The address of the terms page. */
        public String getTerms() {
            return terms;
        }
    }
}
