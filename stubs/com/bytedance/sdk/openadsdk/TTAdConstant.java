// Stand-in for the CSJ (Pangle, 穿山甲) ad SDK, com.bytedance.sdk.openadsdk: only what CsjAdManager calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes { CUSTOMIZE_SCENES, GAME_GIFT_BONUS }
}
