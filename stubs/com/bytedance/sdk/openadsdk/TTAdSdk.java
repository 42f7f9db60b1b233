// Stand-in for the CSJ (Pangle, 穿山甲) ad SDK, com.bytedance.sdk.openadsdk: only what CsjAdManager calls.
// The SDK entry point: init keeps the config, start succeeds once init has run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean initSuccess;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init was not called");
            return;
        }
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void updateAdConfig(TTAdConfig update) {
        if (config != null) {
            config.data = update.data;
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static final class TTAdManager {
        public TTAdNative createAdNative(Context context) {
            return new StandInAd.Native(context);
        }

        public String getSDKVersion() {
            return "stand-in";
        }
    }
}
