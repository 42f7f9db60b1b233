package app.ads;

/**
 * Holds the ad config ConfigRequester last received, and the platform AdManager reports.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private ConfigData configData = new ConfigData();
    private AdSwitch adSwitch;
    private int platform;

    public static ConfigManager getInstance() {
        return instance;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public AdSwitch getAdSwitch() {
        return adSwitch;
    }

    /** Ads held back by the backend (for example while the app is under review). */
    public boolean isBlocked() {
        return configData.blocked;
    }

    public boolean isPersonalAdsAllowed() {
        return configData.personalAds;
    }

    /** Whether the ad SDK has been started. */
    public boolean isInitialized() {
        return CsjAdManager.getInstance().isSdkReady();
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    int getPlatform() {
        return platform;
    }

    void setConfig(AdSwitch adSwitch, ConfigData configData) {
        this.adSwitch = adSwitch;
        this.configData = configData;
    }

    public static class ConfigData {
        private int switchStatus;
        private int chapinInterval;
        private boolean blocked;
        private boolean personalAds;
        private AdConfig adConfig = new AdConfig();

        public int getSwitchStatus() {
            return switchStatus;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        public int getChapinInterval() {
            return chapinInterval;
        }
    }
}
