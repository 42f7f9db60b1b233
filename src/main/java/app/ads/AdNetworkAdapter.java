package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * One ad network as AdManager drives it; CsjAdManager (CSJ) and KuaishouAdManager (KS) implement it.
 */
public interface AdNetworkAdapter {

    void init(Context context, Boolean debug, PlatformConfig config, InitCallback callback);

    /** Feed (express) ad into the container. */
    void loadExpressAd(Activity activity, FrameLayout container);

    void showBanner(Activity activity, FrameLayout container);

    void showInterstitial(Activity activity, FullScreenCallback callback);

    /** Chapin: loads an interstitial and shows it once it is ready. */
    void loadAndShowInterstitial(Activity activity);

    void showRewardVideo(Activity activity, RewardCallback callback);

    void showSplash(Activity activity, FrameLayout container, SplashCallback callback);

    /** Stores the personal-ads choice and hands it to the SDK. */
    void setPersonalRecommend(Context context, boolean open);

    /** The stored personal-ads choice, true when none was stored. */
    boolean isAdNoticeOpen(Context context);

    interface InitCallback {
        void onSuccess();

        void onFail(String msg);
    }

    /** onFail also means "the splash is over, go on". */
    interface SplashCallback {
        void onFail();
    }

    interface FullScreenCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onFail();
    }

    interface RewardCallback {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onFail();
    }
}
