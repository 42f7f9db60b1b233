// Stand-in for the CSJ (Pangle, 穿山甲) ad SDK, com.bytedance.sdk.openadsdk: only what CsjAdManager calls.
// The one ad the stand-in delivers, in every format: a solid view with the word AD. Feed and banner
// ads render that view for the app to add; full-screen, reward and interstitial ads show it in a
// full-screen dialog and report show, video complete and close in turn (each once per ad); a
// splash ad adds it to the given container and reports its close (countdown over) after three
// seconds, leaving the view for the app to remove.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

final class StandInAd implements TTNativeExpressAd, TTFullScreenVideoAd, TTRewardVideoAd, CSJSplashAd {
    private final Context context;
    private View view;
    private boolean shown;
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    private CSJSplashAd.SplashAdListener splashListener;

    StandInAd(Context context) {
        this.context = context;
    }

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    private View view() {
        if (view == null) {
            TextView text = new TextView(context);
            text.setText("AD");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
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
        dialog.setContentView(view());
        post(() -> { dialog.show(); onShow.run(); }, 0);
        // In the SDK, video complete and close follow actual playback and the user closing the ad;
        // here show, complete and close are all posted at once with no delay, so one main looper
        // idle runs the whole sequence.
        post(onComplete, 0);
        post(() -> { dialog.dismiss(); onClose.run(); }, 0);
    }

    @Override
    public void render() {
        post(() -> expressListener.onRenderSuccess(view(), 0, 0), 0);
    }

    @Override
    public void setExpressInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public int getInteractionType() {
        // Fixed for every ad here, while the SDK reports each ad's own interaction type.
        return 2;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setSlideIntervalTime(int intervalMs) {
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        play(activity, () -> fullScreenListener.onAdShow(), () -> fullScreenListener.onVideoComplete(),
                () -> fullScreenListener.onAdClose());
    }

    @Override
    public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        play(activity, () -> rewardListener.onAdShow(), () -> rewardListener.onVideoComplete(),
                () -> rewardListener.onAdClose());
    }

    @Override
    public void hideSkipButton() {
    }

    @Override
    public void showSplashView(ViewGroup container) {
        container.addView(view());
        post(() -> splashListener.onSplashAdShow(this), 0);
        post(() -> splashListener.onSplashAdClose(this, 2), 3000);
    }

    @Override
    public void setSplashAdListener(CSJSplashAd.SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public View getSplashView() {
        return view();
    }

    static final class Native implements TTAdNative {
        private final Context context;

        Native(Context context) {
            this.context = context;
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            // Always succeeds with exactly one ad whatever the slot asks for, and never calls
            // onError; the SDK can report load errors.
            post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new StandInAd(context))), 0);
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadNativeExpressAd(slot, listener);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            StandInAd ad = new StandInAd(context);
            post(() -> { listener.onFullScreenVideoAdLoad(ad); listener.onFullScreenVideoCached(ad); }, 0);
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            StandInAd ad = new StandInAd(context);
            post(() -> { listener.onRewardVideoAdLoad(ad); listener.onRewardVideoCached(ad); }, 0);
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
            StandInAd ad = new StandInAd(context);
            post(() -> { listener.onSplashLoadSuccess(ad); listener.onSplashRenderSuccess(ad); }, 0);
        }
    }
}
