package app.ads;

/**
 * One ad network's ids from the ad config ("csjConfig" / "ksConfig"): the app id and an ad unit id
 * per format. The KS adapter parses the unit ids as numbers.
 */
public class PlatformConfig {
    private String appId;
    private String expressId;
    private String bannerId;
    private String interstitialId;
    private String fullScreenId;
    private String rewardId;
    private String splashId;
    private int splashTimeout;

    public String getAppId() {
        return appId;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getFullScreenId() {
        return fullScreenId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getSplashId() {
        return splashId;
    }

    /** Milliseconds the CSJ splash may take to load. */
    public int getSplashTimeout() {
        return splashTimeout;
    }
}
