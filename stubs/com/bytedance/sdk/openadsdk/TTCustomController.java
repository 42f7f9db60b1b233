// Stand-in for the CSJ (Pangle, 穿山甲) ad SDK, com.bytedance.sdk.openadsdk: only what CsjAdManager calls.
// The app's privacy answers to the SDK (the stand-in collects no device data, so it asks none).
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseAndroidId();

    public abstract Map<String, Object> userPrivacyConfig();

    public abstract boolean alist();

    public abstract String getDevOaid();
}
