/*
 * Connects the TTAdSdk ad SDK to the AdNetworkAdapter interface through a lazily created singleton
 * that holds the app context, the PlatformConfig with slot ids and a static AdSwitch. init must
 * run before any ad call: it stores the config, reads the switch from ConfigManager, opens
 * preferences and starts the SDK with a privacy controller that asks ConfigManager on each query.
 * Each load or show entry checks the config, SDK readiness, the slot id, the switch and
 * ConfigManager's blocked flag. It then builds an AdSlot and requests the ad. SDK listeners either
 * put the rendered view into a caller's FrameLayout (feed, banner, splash) or show a full-screen
 * ad once it is cached (interstitial, reward video). Results reach callers through the
 * SplashCallback, FullScreenCallback and RewardCallback interfaces, and a flag saved under
 * "ADNotice" drives the personalised-ads setting sent to the SDK.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.viterbi.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class CsjAdManager implements AdNetworkAdapter {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile CsjAdManager instance;
    /**
     * Set by init from ConfigManager and shared by every instance. While it is null, every gate
     * below treats ads as allowed, because each check needs adSwitch != null before a switch value
     * of 0 can block.
     */
    public static AdSwitch adSwitch;

    /**
     * Assigned in init and needed by initPrefs and showFeedbackToast, so neither works before
     * init.
     */
    public Context appContext;
    /**
     * Null until init succeeds. The public entry points return or report failure while it is null,
     * and the load methods they call rely on that check.
     */
    public PlatformConfig platformConfig;
    /**
     * A random UUID made per instance and handed to the SDK through getDevOaid, so the identifier
     * the SDK sees changes with every new CsjAdManager.
     */
    public String uuid = "";
    public static SharedPreferences adConfigPrefs;

    /**
     * showBanner passes these as the banner's accepted express width and height, 600 by 90.
     */
    public float bannerWidth = 600;
    public float bannerHeight = 90;

    /**
     * loadAndShowInterstitial passes these to loadInterstitial as the accepted size, 300 by 450.
     */
    public float interstitialWidth = 300;
    public float interstitialHeight = 450;

    public int splashImageWidth = 150;
    public int splashImageHeight = 180;

    public int splashTimeoutMs = 3000;

    /**
     * The first null check skips locking once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static CsjAdManager getInstance() {
        if (instance == null) {
            synchronized (CsjAdManager.class) {
                if (instance == null) {
                    instance = new CsjAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so code can build extra instances beside the singleton, and each one gets its own
     * uuid.
     */
    public CsjAdManager() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * 加载信息流广告
     */
    @Override
    public void loadExpressAd(final Activity activity, final FrameLayout layout) {
        // Returns without clearing the layout, so any view already in it stays.
        if (layout == null || platformConfig == null) {
            return;
        }
        // The container is cleared before the gates, so a blocked or id-less request still leaves
        // it empty.
        layout.removeAllViews();
        // Blocks only on an explicit switch value of 0 or on ConfigManager reporting the blocked
        // state. A missing AdSwitch lets the request through.
        if ((adSwitch != null && adSwitch.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {//广告后台禁止开启
            Log.d("basecore_csj", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        if (platformConfig.getExpressId() == null || platformConfig.getExpressId().isEmpty()) {
            return;
        }
        int width = 350;
        // Requests one template ad of width 350 with height argument 0. The ad's view is added
        // later by the render listener, not here.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(platformConfig.getExpressId()) // 广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(width, 0) //期望模板广告view的size
                .build();
        // A new TTAdNative is created from the activity for each request.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //调用feed广告异步请求接口
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //加载失败
            @Override
            public void onError(int code, String msg) {
                // Clears the container again, so the slot stays empty after a failed load.
                layout.removeAllViews();
                Log.e("basecore_csj", "loadExpressAd 信息流广告加载失败 code: " + code + " errorMsg：" + msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result ends quietly, and the container stays cleared from
                // before.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.d("basecore_csj", "loadExpressAd 信息流广告加载成功");
                // Only the first ad is used, which matches the count of 1 in the slot.
                TTNativeExpressAd ad = ads.get(0);
                // Listeners are bound before render() so the render-success callback reaches
                // bindExpressListeners, which is the code that puts the view into the layout.
                bindExpressListener(CsjAdManager.this, activity, ad, layout);
                //调用render方法进行渲染
                ad.render();
            }
        });
        // Logged right after the asynchronous request is sent, so it can appear before any
        // listener result.
        Log.e("basecore_csj", "loadExpressAd 信息流广告ID: " + platformConfig.getExpressId());

    }

    @Override
    public void setPersonalRecommend(Context context, boolean isAllow) {
        // With a null context the choice is not saved, but the running SDK is still updated on the
        // next line.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("isOpen", isAllow).apply();
        }

        // Sends the new personal_ads_type value to the already started SDK through updateAdConfig.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildPersonalAdsData(isAllow)).build());
    }

    @Override
    public boolean isAdNoticeOpen(Context context) {
        // A null context gives false, while a context with no saved value gives the default true.
        // Example: a fresh install with a valid context returns true.
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Default true means personalised ads count as allowed until setPersonalRecommend saves
        // false.
        return sharedPreferences.getBoolean("isOpen", true);
    }

    @Override
    public void showSplash(Activity activity, FrameLayout view, SplashCallback callback) {
        // A missing config or empty splash id reports onFail at once, the same signal used for
        // every other end of the splash flow.
        if (platformConfig == null || platformConfig.getSplashId() == null || platformConfig.getSplashId().isEmpty()) {
            callback.onFail();
        } else {
            // Only the splash switch is checked here. The ConfigManager blocked flag is not
            // consulted for splash ads.
            if (adSwitch != null && adSwitch.getSplashSwitch() == 0) { //开屏广告广告后台禁止开启
                callback.onFail();
            } else {
                Log.d("basecore_csj", "loadSplashAd ID：" + platformConfig.getSplashId());
                // Passing a null button keeps the SDK's own skip button, since loadSplash binds a
                // custom one only when a button is given.
                loadSplash(activity, view, platformConfig.getSplashId(), callback, null);
            }
        }
    }

    /**
     * 加载插屏广告
     */
    @Override
    public void showInterstitial(Activity activity, FullScreenCallback callback) {
        // A missing config is reported as onAdClose, the same callback a normal close produces.
        if (platformConfig == null) {
            callback.onAdClose();
            return;
        }
        String codeId = platformConfig.getFullScreenId();//获取广告id
        int orientation;
        // With no activity, an SDK that is not initialised, or an empty full-screen id, the caller
        // gets onAdClose and no request is made.
        if (activity == null
                || !isSdkReady()
                || TextUtils.isEmpty(codeId)) {
            if (callback != null) {
                callback.onAdClose();
            }
            return;
        }
        // Same gate as the other formats: an explicit 0 interstitial switch or the blocked flag
        // ends the call with onAdClose.
        if ((adSwitch != null && adSwitch.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {//广告后台禁止开启
            callback.onAdClose();
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID：" + codeId);
        // Only SCREEN_ORIENTATION_PORTRAIT maps to vertical. Any other requested value, such as
        // unspecified or landscape, selects horizontal.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            orientation = TTAdConstant.VERTICAL;
        } else {
            orientation = TTAdConstant.HORIZONTAL;
        }

        // A 500 by 500 accepted size and deep-link support are requested for the full-screen video
        // slot.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//全屏视频广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(orientation)
                .build();
        // FullScreenVideoListener installs the event listeners when the ad loads and shows it once
        // it is cached, passing events to the callback.
        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoListener(activity, callback));
    }

    @Override
    public void showBanner(Activity activity, FrameLayout mContainer) {
        if (platformConfig == null) {
            return;
        }
        // Uses the instance's banner size fields, 600 by 90 unless changed.
        loadBanner(activity, bannerWidth, bannerHeight, mContainer);
    }

    @Override
    public void loadAndShowInterstitial(Activity activity) {
        if (platformConfig == null) {
            return;
        }
        // This loads and then shows the interstitial once it is cached. It has no callback, so
        // failures and skips are silent.
        loadInterstitial(activity, interstitialWidth, interstitialHeight);
    }

    @Override
    public void showRewardVideo(Activity activity, RewardCallback callback) {
        // A missing config ends with onFail. The null check on the callback here matches
        // loadRewardVideo's own handling.
        if (platformConfig == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        // Empty user id, media extra and shake value, plus orientation 0. loadRewardVideo replaces
        // the user id with "default" and recomputes the orientation from the activity.
        loadRewardVideo(activity, "", "", "", 0, callback);
    }

    /**
     * 用自定义skipButton替换广告自带的跳过按钮
     */
    public final void setupSkipButton(final Activity activity, SplashSkipButton button, CSJSplashAd splashAd, final SplashCallback callback) {
        // The SDK's own skip button is hidden first, so only the custom button ends the splash
        // early. Its countdown starts immediately.
        splashAd.hideSkipButton();
        button.setVisibility(View.VISIBLE);
        button.startCountdown();
        // A tap ends the splash through callback.onFail, the same signal the other splash end
        // paths send.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
        // Only onFinish acts. onStart and onPause are empty.
        button.setCountdownListener(new SplashSkipButton.CountdownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {
            }

            //倒计时结束的回调
            @Override
            public void onFinish() {
                // When the countdown runs out the caller is told through onFail, as with a tap.
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    @Override
    public void init(final Context context, Boolean debug, final PlatformConfig config, final InitCallback callback) {

        // Stored before the config is checked, so it stays set even when the next check throws.
        appContext = context;
        // A config with a non-empty app id is required. Otherwise a NullPointerException is thrown
        // and the InitCallback is never called.
        if (config != null && config.getAppId() != null && !config.getAppId().isEmpty()) {
            platformConfig = config;
        } else {
            throw new NullPointerException("platformConfig Cannot be empty，please init platformConfig");
        }
        // The switch reference is read here once, and every gate in this class uses this stored
        // reference.
        adSwitch = ConfigManager.getInstance().getAdSwitch();
        // Must follow the appContext assignment, because initPrefs reads that field.
        initPrefs();
        // The initial personalised-ads data comes from the saved "ADNotice" flag through
        // isAdNoticeOpen, so a choice saved earlier applies from startup.
        TTAdConfig cfg = new TTAdConfig.Builder()
                .appId(config.getAppId()) //穿山甲广告SDK，媒体ID
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .useMediation(false) //是否使用穿山甲Mediation
                .data(buildPersonalAdsData(isAdNoticeOpen(context))) //个性化广告开关
                .debug(debug) //是否显示debug日志
                .directDownloadNetworkType()
                .supportMultiProcess(false) //是否支持多进程
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        // The SDK asks these hooks when it needs permission, so each answer
                        // reflects ConfigManager's state at the time of asking, not at init.
                        return !ConfigManager.getInstance().isBlocked();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return !ConfigManager.getInstance().isBlocked();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // Android ID access needs both conditions: not blocked, and personalised
                        // ads allowed in ConfigManager.
                        if (ConfigManager.getInstance().isBlocked()) {
                            return false;
                        }
                        if (ConfigManager.getInstance().isPersonalAdsAllowed()) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        Map<String, Object> map = new HashMap<>();
                        // Example: not blocked but personalised ads disallowed gives 0. Only not
                        // blocked with personalised ads allowed gives 1.
                        map.put("mcod", ConfigManager.getInstance().isBlocked() || !ConfigManager.getInstance().isPersonalAdsAllowed() ? 0 : 1);
                        return map;
                    }

                    @Override
                    public boolean alist() {
                        // Reads PersonalAdsConfig, not ConfigManager, unlike the other hooks in
                        // this controller.
                        return PersonalAdsConfig.getInstance().isPersonalAdsAllowed();
                    }

                    @Override
                    @Nullable
                    public String getDevOaid() {
                        // Supplies the per-instance random uuid as the device OAID.
                        return uuid;
                    }
                })
                .build();

        // 配置config,初始化SDK
        TTAdSdk.init(context, cfg);
        //启动广告SDK
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

                Log.d("basecore_csj", "------------------------广告sdk启动成功-------------------------");
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {

                Log.e("basecore_csj", "广告sdk启动失败，code：" + code + " message：" + msg);
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        });
        // Logged right after start is requested, before its callback has necessarily run.
        Log.d("basecore_csj", "广告版本：" + TTAdSdk.getAdManager().getSDKVersion());

    }

    /**
     * 构建个性化广告配置数据
     *
     * @param isOpen
     * @return
     */
    public final String buildPersonalAdsData(boolean isOpen) {
        // If building the JSON throws, the empty string is returned as the data.
        String data = "";
        try {
            JSONObject jsonObject;
            JSONArray array = new JSONArray();
            jsonObject = new JSONObject();
            // Example: isOpen true gives [{"name":"personal_ads_type","value":"1"}], and false
            // gives the same entry with "0".
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", isOpen ? "1" : "0");
            array.put(jsonObject);
            data = array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public final void initPrefs() {
        // Needs appContext to be non-null, so it only works after init has assigned it.
        adConfigPrefs = appContext.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    /**
     * 加载并展示激励视频广告
     *
     * @param activity
     * @param mUserId
     * @param mediaExtra
     * @param shakeValue
     * @param orientation
     */
    public void loadRewardVideo(Activity activity, String mUserId, String mediaExtra, String shakeValue, int orientation, final RewardCallback callback) {
        // platformConfig must be non-null. Callers in this class check it first.
        String codeId = platformConfig.getRewardId();
        // No activity, an SDK that is not ready or an empty reward id ends with onFail before any
        // request.
        if (activity == null
                || !isSdkReady()
                || TextUtils.isEmpty(codeId)) {
            Log.d("basecore_csj", "loadRewardVideoAd 未初始化或者广告id为空");
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        // The reward video is gated by the interstitial switch and the blocked flag.
        if ((adSwitch != null && adSwitch.getInterstitialSwitch() == 0) || ConfigManager.getInstance().isBlocked()) {
            if (callback != null) {
                callback.onFail();
            }
            Log.d("basecore_csj", "loadRewardVideoAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        Log.d("basecore_csj", "loadRewardVideoAd id:" + platformConfig.getRewardId());
        // The orientation argument is overwritten here from the activity's requested orientation.
        // Portrait maps to vertical and anything else to horizontal.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            orientation = TTAdConstant.VERTICAL;
        } else {
            orientation = TTAdConstant.HORIZONTAL;
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // An empty user id becomes "default". The media extra is passed as given.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setUserID(TextUtils.isEmpty(mUserId) ? "default" : mUserId)
                .setMediaExtra(mediaExtra)
                .setExpressViewAcceptedSize(500, 500)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(orientation)
                .build();

        // onRewardVideoAdLoad and the no-argument cached callback do nothing, so the ad is shown
        // only from onRewardVideoCached(ad).
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, final String message) {
                Log.e("basecore_csj", "loadRewardVideoAd 激励视频广告加载失败：" + code + "  message:" + message);

                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {


            }

            // The ad is shown only after it is cached. If the activity is gone or finishing by
            // then, the caller gets onFail.
            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {
                Log.d("basecore_csj", "loadRewardVideoAd 激励视频广告缓存成功 currentThread:" + Thread.currentThread());
                if (ad != null) {
                    // The interaction listener is installed before showRewardVideoAd so that show,
                    // close and reward events reach the callback.
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (callback != null) {
                                callback.onAdShow();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (callback != null) {
                                callback.onAdVideoBarClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            if (callback != null) {
                                callback.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            if (callback != null) {
                                callback.onVideoComplete();
                            }
                        }

                        @Override
                        public void onVideoError() {
                            // A playback error is reported as onFail, not as a close.
                            if (callback != null) {
                                callback.onFail();
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code,
                                                   String msg) {
                            // The reward result reaches the caller only through this method,
                            // because onRewardArrived below is empty.
                            if (callback != null) {
                                callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
                            }
                        }

                        @Override
                        public void onRewardArrived(boolean b, int i, Bundle bundle) {

                        }

                        @Override
                        public void onSkippedVideo() {
                            if (callback != null) {
                                callback.onSkippedVideo();
                            }
                        }
                    });
                    // Download events for app-install ads are received and ignored.
                    ad.setDownloadListener(new NoopDownloadListener());
                    // Checked again at show time because the activity may have finished while the
                    // video was loading.
                    if (activity == null || activity.isFinishing()) {
                        if (callback != null) {
                            callback.onFail();
                        }
                        return;
                    }
                    // Shown with the CUSTOMIZE_SCENES scene and the scene name "scenes_test".
                    ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                } else {
                    // A null cached ad ends with onFail.
                    if (callback != null) {
                        callback.onFail();
                    }
                }
            }
        });
    }

    /**
     * 加载插屏广告，缓存完成后展示
     */
    public void loadInterstitial(Activity activity, float width, float height) {
        // platformConfig must be non-null. Every early return in this method is silent, because
        // there is no callback.
        String codeId = platformConfig.getInterstitialId();
        // No activity, an SDK that is not ready or an empty interstitial id returns without a
        // request.
        if (activity == null
                || !isSdkReady()
                || TextUtils.isEmpty(codeId)) {
            Log.d("basecore_csj", "loadInterstitialAD ID可能为空");
            return;
        }
        // The same switch and blocked-flag gate as the other formats, returning silently.
        if ((adSwitch != null && adSwitch.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID:" + codeId);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // One ad with the caller's accepted size, for example 300 by 450 when reached through
        // loadAndShowInterstitial.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(width, height)
                .build();
        // With a null callback, every null check in FullScreenVideoListener turns its events into
        // no-ops, and the ad is still shown once cached.
        ttAdNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoListener(activity, null));
    }

    /**
     * SDK 是否初始化完成
     */
    public boolean isSdkReady() {
        // Reflects the SDK's own init state, not whether init or the start callback in this class
        // has finished.
        return TTAdSdk.isInitSuccess();
    }

    /**
     * Shared by showInterstitial and loadInterstitial. onFullScreenVideoAdLoad attaches the
     * interaction and download listeners, and onFullScreenVideoCached shows the ad, so listeners
     * are in place only if the load callback comes first.
     */
    public static class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
        /**
         * May be null when the request came from loadInterstitial.
         */
        public AdNetworkAdapter.FullScreenCallback callback;
        public final Activity activity;

        public FullScreenVideoListener(Activity activity, AdNetworkAdapter.FullScreenCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onError(int code, String message) {
            // A load error is reported as onFail.
            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载失败code：" + code + " msg：" + message);
            if (callback != null) {
                callback.onFail();
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            if (ad != null) {
                // If the activity is gone or finishing when the ad loads, the caller gets onFail
                // and no listeners are attached.
                if (activity == null || activity.isFinishing()) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (callback != null) {
                            callback.onAdVideoBarClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callback != null) {
                            callback.onVideoComplete();
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onSkippedVideo();
                        }
                    }

                });

                // This download listener only logs progress, finish and install. Failure and idle
                // are empty.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" +
                                currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" +
                                currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" +
                                fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("basecore_csj", "onInstalled==" + ",fileName=" + fileName + ",appName=" +
                                appName);
                    }

                    @Override
                    public void onIdle() {

                    }
                });
            } else {
                // A null ad ends with onAdClose, while a load error ends with onFail.
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载成功！");
            // If the activity is gone or finishing by the time the video is cached, the caller
            // gets onAdClose and nothing is shown.
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdClose();
                }
                return;
            }
            // Shown with the GAME_GIFT_BONUS scene and no scene name.
            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    /**
     * 设置横幅显示listener
     *
     * @param mContainer
     * @param ad
     */
    public final void bindBannerListeners(final Activity activity, final FrameLayout mContainer, TTNativeExpressAd ad) {
        // Only render success and dislike selection act. They put the rendered banner into
        // mContainer or remove it.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is cleared before the add, so a repeated render success replaces
                // the earlier view instead of stacking a second one.
                mContainer.removeAllViews();
                mContainer.addView(view);
            }

            @Override
            public void onAdDismiss() {
            }
        });


        //监听dislike弹窗关闭事件
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Shows a thank-you toast through appContext, then removes the banner from the
                // container.
                showFeedbackToast(
                        "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n" +
                                "我们将为您带来更优质的广告体验");
                mContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

        });

        // The no-op download listener is attached only to ads whose interaction type is download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new NoopDownloadListener());
    }

    /**
     * 加载banner并展示
     */
    public void loadBanner(Activity activity, float width, float height, final FrameLayout mContainer) {
        // platformConfig must be non-null here, and showBanner checks it before calling.
        String codeId = platformConfig.getBannerId();
        if (activity == null
                || mContainer == null
                || !isSdkReady()
                || TextUtils.isEmpty(codeId)) {
            return;
        }
        if ((adSwitch != null && adSwitch.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {//广告后台禁止开启
            Log.d("basecore_csj", "loadSplashAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        Log.d("basecore_csj", "loadBannerAd ID：" + codeId);
        // Unlike loadExpressAd, the container is cleared only after the gates pass, so a blocked
        // request leaves any existing banner in place.
        mContainer.removeAllViews();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_csj", "loadBannerAd Banner视频广告加载失败：" + code + "  message:" + msg);
                mContainer.removeAllViews();

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Any exception while binding or rendering is logged and swallowed, so a failed
                // banner leaves the container empty without reaching the caller.
                try {
                    // Stops if the activity finished while the request was in flight.
                    if (activity.isFinishing()) {
                        return;
                    }
                    TTNativeExpressAd ad = ads.get(0);
                    // 30 * 1000 gives 30000, the value passed as the banner's slide interval.
                    ad.setSlideIntervalTime(30 * 1000);
                    // Listeners are bound before render() so that render success adds the view to
                    // mContainer.
                    bindBannerListener(CsjAdManager.this, activity, mContainer, ad);
                    ad.render();
                    Log.d("basecore_csj", "loadBannerAd banner广告加载成功");
                } catch (Exception e) {
                    Log.d("basecore_csj", "loadBannerAd banner展示异常：" + e.toString());

                }

            }
        });

    }

    /**
     * 闪屏广告加载
     *
     * @param activity
     * @param view
     * @param codeId
     * @param callback
     * @param button
     */
    public final void loadSplash(final Activity activity, final FrameLayout view, String codeId, final SplashCallback callback, final SplashSkipButton button) {
        // An SDK that is not initialised or a null activity ends with onFail before any request.
        if (!TTAdSdk.isInitSuccess() || activity == null) {
            Log.d("basecore_csj", "loadSplashAd 广告sdk未初始化成功");
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        // The express size is given in dp and the image size in px. The height in dp is converted
        // from the pixel height so both describe the full display.
        float widDp = DisplayUtils.getDisplayWidthDp(activity);
        int widPx = DisplayUtils.getDisplayWidthPx(activity);
        int heightPx = DisplayUtils.getDisplayHeightPx(activity);
        float heightDp = DisplayUtils.pxToDpHeight(activity, heightPx);

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //设置期望view大小
                .setExpressViewAcceptedSize(widDp, heightDp) //期望模板广告view的size
                //设置期望的图片大小
                .setImageAcceptedSize(widPx, heightPx)
                .build();
        // Built before the request and attached to the ad only after render succeeds.
        final CSJSplashAd.SplashAdListener splashListener = new SplashListener(activity, callback);
        //传入超时时间
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e("basecore_csj", "loadSplashAd 开屏广告失败 error： " + csjAdError.getMsg());
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告请求成功");
                // A null activity or ad after rendering ends with onFail.
                if (activity == null || ad == null) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                // A missing container or a finishing activity ends with onFail, and the ad is not
                // shown.
                if (view == null || activity.isFinishing()) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                } else {
                    // The custom skip button is bound only when one was passed. Otherwise the
                    // SDK's own button stays.
                    if (button != null) {//如果使用设置后skip
                        bindSkipButton(CsjAdManager.this, activity, button, ad, callback);
                    }
                    // The splash view is placed in the container before the close listener is
                    // attached.
                    ad.showSplashView(view);
                    ad.setSplashAdListener(splashListener);

                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new NoopDownloadListener());
                    }
                }

                // SplashAdHelper gets the ad and its view. Its onClose clears the container and
                // ends the flow with onFail, like every other end path here.
                SplashAdHelper.getInstance().showSplashAd(activity, ad, ad.getSplashView(), new SplashAdHelper.SplashCloseListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onClose() {
                        if (view != null) {
                            view.removeAllViews();
                        }
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告失败：" + csjAdError.getMsg());
                if (callback != null) {
                    callback.onFail();
                }
            }
        }, platformConfig.getSplashTimeout());
    }

    /**
     * Keeps the activity only through a WeakReference, so the listener held by the ad does not
     * keep the activity alive. If the activity is collected, the close is not passed on.
     */
    public static class SplashListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> activityRef;

        public AdNetworkAdapter.SplashCallback callback = null;

        public SplashListener(Activity activity, AdNetworkAdapter.SplashCallback callback) {
            this.activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }

        /**
         * Returns without calling back once the activity has been garbage collected.
         */
        public final void dispatchClose() {
            if (activityRef.get() == null) {
                return;
            }
            callback.onFail();

        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            //按关闭类型输出日志
            // Each close type is logged by its own branch. Every type, including values not
            // listed, ends in dispatchClose.
            if (closeType == 1) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告点击跳过 ");
            } else if (closeType == 2) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                Log.d("basecore_csj", "loadSplashAd 点击跳转");
            }
            dispatchClose();
        }

        /**
         * Show and click events are only logged and not forwarded to the callback.
         */
        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d("basecore_csj", "loadSplashAd onAdShow");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d("basecore_csj", "loadSplashAd onAdClicked");
        }

    }

    /**
     * Every download callback is empty. Reward, banner, feed and splash ads use this listener to
     * accept download events without acting on them.
     */
    public static class NoopDownloadListener implements TTAppDownloadListener {
        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes,
                                     String fileName, String appName) {
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes,
                                     String fileName, String appName) {

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes,
                                     String fileName, String appName) {

        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName,
                                       String appName) {

        }

        @Override
        public void onInstalled(String fileName, String appName) {

        }
    }


    /**
     * 显示feedback弹出框
     *
     * @param content
     */
    public final void showFeedbackToast(String content) {
        // Uses appContext, so it needs init to have run first.
        Toast.makeText(appContext, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置信息流展示listener和dislike回调
     *
     * @param activity
     * @param ad
     * @param container
     */
    public final void bindExpressListeners(final Activity activity, TTNativeExpressAd ad, final FrameLayout container) {
        // Works like bindBannerListeners, except that the dislike handling goes through
        // bindDislikeCallback, which shows no toast.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means a repeated render success replaces the feed view instead of
                // adding another.
                container.removeAllViews();
                container.addView(view);
            }

        });
        bindDislikeCallback(activity, ad, container);

        // The download listener is attached only when the ad's interaction type is download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new NoopDownloadListener());

    }

    /**
     * 设置dislike回调，选择后移除广告
     *
     * @param activity
     * @param ad
     * @param mContainer
     */
    public final void bindDislikeCallback(final Activity activity, TTNativeExpressAd ad, final FrameLayout mContainer) {
        // Choosing a dislike option removes the ad from the container. Show and cancel do nothing.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mContainer.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * Each static helper from here on calls the matching instance method on the given manager. The
     * anonymous listeners call them with CsjAdManager.this.
     */
    public static void bindSkipButton(CsjAdManager manager, Activity activity, SplashSkipButton button, CSJSplashAd splashAd, SplashCallback callback) {
        manager.setupSkipButton(activity, button, splashAd, callback);
    }

    public static void showFeedbackToast(CsjAdManager manager, String content) {
        manager.showFeedbackToast(content);
    }

    public static void bindBannerListener(CsjAdManager manager, Activity activity, FrameLayout container, TTNativeExpressAd ad) {
        manager.bindBannerListeners(activity, container, ad);
    }

    public static void bindExpressListener(CsjAdManager manager, Activity activity, TTNativeExpressAd ad, FrameLayout container) {
        manager.bindExpressListeners(activity, ad, container);
    }

    /**
     * Returns the same per-instance uuid that getDevOaid hands to the SDK.
     */
    public static String getUuid(CsjAdManager manager) {
        return manager.uuid;
    }


}
