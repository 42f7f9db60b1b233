package app.ads;

/**
 * The network part of the ad config: which network runs (type 1 CSJ, 3 KS), its ids, and the two
 * backend switches (0 = off) the adapters check.
 */
public class AdSwitch {
    private int type;
    private int interstitialSwitch;
    private int splashSwitch;
    private PlatformConfig csjConfig;
    private PlatformConfig ksConfig;

    public int getType() {
        return type;
    }

    /** Gates every format but the splash. */
    public int getInterstitialSwitch() {
        return interstitialSwitch;
    }

    public int getSplashSwitch() {
        return splashSwitch;
    }

    public PlatformConfig getCsjConfig() {
        return csjConfig;
    }

    public PlatformConfig getKsConfig() {
        return ksConfig;
    }
}
