// Stand-in for the CSJ (Pangle, 穿山甲) ad SDK, com.bytedance.sdk.openadsdk: only what CsjAdManager calls.
package com.bytedance.sdk.openadsdk;

public interface CSJAdError {
    String getMsg();
}
