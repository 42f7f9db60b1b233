// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only what KuaishouAdManager calls.
// The one ad the stand-in delivers, in every format: a solid view with the word AD. Feed, banner
// and splash ads hand out that view for the app to add (a splash reports its end after three
// seconds); full-screen, reward and interstitial ads show it in a full-screen dialog and report
// show, video complete and close in turn (each once per ad). A request delivers its ad first as
// the request result, then as the cached ad.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

final class StandInAd implements KsFeedAd, KsBannerAd, KsFullScreenVideoAd, KsInterstitialAd, KsRewardVideoAd,
        KsSplashScreenAd {
    private View view;
    private boolean shown;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private KsRewardVideoAd.RewardAdInteractionListener rewardListener;

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    private View view(Context context) {
        if (view == null) {
            TextView text = new TextView(context);
            text.setText("AD");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
            view = text;
        }
        return view;
    }

    private void play(Activity activity, Runnable onShow, Runnable onComplete, Runnable onClose) {
        if (shown) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity));
        // All three callbacks are posted with no delay, so they arrive in one main-loop pass right
        // after the call, while the real SDK spaces the start, end and dismiss across the actual
        // playback.
        post(() -> { dialog.show(); onShow.run(); }, 0);
        post(onComplete, 0);
        post(() -> { dialog.dismiss(); onClose.run(); }, 0);
    }

    /**
     * The feed listener is dropped here, so onAdClicked and onAdShow never fire, whereas the real
     * SDK reports a feed ad's show and clicks to this listener.
     */
    @Override
    public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
    }

    @Override
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    @Override
    public void render(AdRenderListener listener) {
        post(() -> listener.onAdRenderSuccess(view(KsAdSDK.context)), 0);
    }

    @Override
    public View getFeedView(Context context) {
        return view(context);
    }

    @Override
    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        post(listener::onAdShow, 0);
        return view(context);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        play(activity, () -> fullScreenListener.onVideoPlayStart(), () -> fullScreenListener.onVideoPlayEnd(),
                () -> fullScreenListener.onPageDismiss());
    }

    @Override
    public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        interstitialListener = listener;
    }

    @Override
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        play(activity, () -> interstitialListener.onAdShow(), () -> interstitialListener.onVideoPlayEnd(),
                () -> interstitialListener.onPageDismiss());
    }

    @Override
    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
    }

    @Override
    public void setRewardAdInteractionListener(KsRewardVideoAd.RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        // No reward callback is ever sent here: onRewardVerify never fires, while the real SDK
        // calls it once the user has earned the reward.
        play(activity, () -> rewardListener.onVideoPlayStart(), () -> rewardListener.onVideoPlayEnd(),
                () -> rewardListener.onPageDismiss());
    }

    @Override
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        post(listener::onAdShowStart, 0);
        post(listener::onAdShowEnd, 3000);
        return view(context);
    }

    static final class Loader implements KsLoadManager {
        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            post(() -> {
                listener.onRequestResult(1);
                listener.onInterstitialAdLoad(Collections.singletonList(new StandInAd()));
            }, 0);
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            post(() -> listener.onFeedAdLoad(Collections.singletonList(new StandInAd())), 0);
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            StandInAd ad = new StandInAd();
            post(() -> {
                listener.onFullScreenVideoResult(Collections.singletonList(ad));
                listener.onFullScreenVideoAdLoad(Collections.singletonList(ad));
            }, 0);
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            StandInAd ad = new StandInAd();
            post(() -> {
                listener.onRewardVideoResult(Collections.singletonList(ad));
                listener.onRewardVideoAdLoad(Collections.singletonList(ad));
            }, 0);
        }

        @Override
        public void loadBannerAd(KsScene scene, BannerAdListener listener) {
            post(() -> listener.onBannerAdLoad(new StandInAd()), 0);
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            post(() -> {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new StandInAd());
            }, 0);
        }
    }
}
