// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only what KuaishouAdManager calls.
// The SDK entry point: init and start succeed and report to the config's callbacks.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    static Context context;
    private static SdkConfig config;
    private static boolean personalRecommend = true;

    public static void init(Context appContext, SdkConfig sdkConfig) {
        context = appContext.getApplicationContext();
        config = sdkConfig;
        if (sdkConfig.initCallback != null) {
            sdkConfig.initCallback.onSuccess();
        }
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return new StandInAd.Loader();
    }

    public static void setPersonalRecommend(boolean open) {
        personalRecommend = open;
    }
}
