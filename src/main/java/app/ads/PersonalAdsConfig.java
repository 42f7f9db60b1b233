package app.ads;

/**
 * The personal-ads choice the backend config gives ("personalAds"), as the CSJ privacy controller
 * reads it.
 */
public class PersonalAdsConfig {
    private static final PersonalAdsConfig instance = new PersonalAdsConfig();

    public static PersonalAdsConfig getInstance() {
        return instance;
    }

    public boolean isPersonalAdsAllowed() {
        return ConfigManager.getInstance().isPersonalAdsAllowed();
    }
}
