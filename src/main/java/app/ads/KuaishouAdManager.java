/*
 * Wraps the KsAdSDK behind AdNetworkAdapter as a lazily created singleton. init stores the context
 * and PlatformConfig, reads the AdSwitch from ConfigManager, persists the personal-recommendation
 * flag and starts the SDK; the caller's InitCallback hears the result from the SDK start callback.
 * Each ad format then follows the same path: return or report early on a missing config or slot
 * ID, check the backend switch and ConfigManager.isBlocked, build a KsScene from the numeric slot
 * ID, and load through KsAdSDK.getLoadManager. The load callback takes the first ad and either
 * adds its view to a caller's FrameLayout or shows it over the activity. The shared state is the
 * static switchConfig and prefs plus the instance's platformConfig, so init must succeed before
 * any load method does real work.
 */
package app.ads;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.viterbi.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手广告管理类
 *
 */
public class KuaishouAdManager implements AdNetworkAdapter {
    /**
     * Shared log tag for every call in this class, including the static nested splash listener.
     */
    private static final String TAG = "basecore_ks";
    /**
     * SP_NAME and SP_IS_OPEN hold the personal-recommendation flag that setPersonalRecommend
     * writes and isAdNoticeOpen reads; this store is separate from KS_SP_NAME.
     */
    private static final String SP_NAME = "ADNotice_Ks";
    private static final String SP_IS_OPEN = "isOpen";
    /**
     * Assigned only by init once its app ID check passes; every load path reads its slot IDs from
     * here.
     */
    public PlatformConfig platformConfig;
    public Context context;
    /**
     * Static store opened on KS_SP_NAME by initPrefs during init; it stays null until init gets
     * past the config check.
     */
    public static SharedPreferences prefs;
    private static final String KS_SP_NAME = "KS_AD_CONFIG_INFO";
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile KuaishouAdManager instance = null;
    /**
     * Backend switches read from ConfigManager in init; while this is null no switch blocks a
     * format, and only ConfigManager.isBlocked can.
     */
    public static AdSwitch switchConfig;

    // 广告初始化状态
    public boolean initialized = false;

    /**
     * Default size that loadAndShowInterstitial passes to loadInterstitialAd.
     */
    public float interstitialWidth = 300;
    public float interstitialHeight = 450;
    /**
     * One listener instance is shared by every banner view built in loadBannerAd; its callbacks
     * only log, so banner clicks, closes and show errors never reach a caller.
     */
    public final KsBannerAd.BannerAdInteractionListener bannerListener = new KsBannerAd.BannerAdInteractionListener() {
        @Override
        public void onAdClicked() {
            Log.d(TAG, "loadBanner banner onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "loadBanner banner onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "loadBanner banner 广告关闭");
        }

        @Override
        public void onAdShowError(int code, String msg) {
            Log.e(TAG, "loadBanner banner广告展示错误 code：" + code + " msg：" + msg);
        }
    };

    /**
     * 加载广告配置存储
     *
     */
    public final void initPrefs() {
        // Uses the context saved by init, so calling this before init has set context throws
        // NullPointerException.
        prefs = context.getSharedPreferences(KS_SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取单例
     *
     */
    public static KuaishouAdManager getInstance() {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (KuaishouAdManager.class) {
                if (instance == null) {
                    instance = new KuaishouAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The SDK's init callback only sets initialized and logs, while the start callback drives
     * initCallback, so the caller is told of success only after KsAdSDK.start has completed.
     */
    @Override
    public void init(Context context, Boolean debug, PlatformConfig platformConfig, InitCallback initCallback) {
        // The context is kept even when the config is rejected; platformConfig then keeps its
        // earlier value (null on first call), so every load method returns early.
        this.context = context;
        // A null config, a null app ID or an empty app ID fails at once with a message, and
        // neither KsAdSDK.init nor start runs.
        if (null == platformConfig || platformConfig.getAppId() == null || platformConfig.getAppId().isEmpty()) {
            initCallback.onFail("广告配置为空");
            return;
        }
        this.platformConfig = platformConfig;

        // Read here and kept in the static switchConfig that the splash, banner, feed,
        // interstitial, full-screen and reward paths consult.
        switchConfig = ConfigManager.getInstance().getAdSwitch();
        // 初始化配置存储
        initPrefs();

        // The SDK config carries the app ID and debug flag and hides the SDK notification;
        // canUseOaid asks ConfigManager each time the SDK calls it, allowing OAID only while
        // isBlocked is false.
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(platformConfig.getAppId())
                .showNotification(false)
                .debug(debug)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canUseOaid() {
                        return !ConfigManager.getInstance().isBlocked();
                    }
                })
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        initialized = true;
                        Log.d(TAG, "------------------------广告init成功-------------------------");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.d(TAG, "------------------------广告init失败-------------------------");
                    }
                }).setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "------------------------SDK启动成功-------------------------");
                        // Success reaches the caller here, on start, rather than in the init
                        // callback above.
                        initCallback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.d(TAG, "------------------------SDK启动失败-------------------------");
                        // Only the message is forwarded; the numeric code is dropped.
                        initCallback.onFail(msg);
                    }
                }).build();

        // Pushes the stored recommendation flag to the SDK before init, writing it back unchanged;
        // on first run the flag reads as true.
        setPersonalRecommend(context, isAdNoticeOpen(context));
        // Init then start: the start callback built above is what completes the caller's
        // initCallback.
        KsAdSDK.init(context, sdkConfig);
        KsAdSDK.start();
        Log.d(TAG, "广告版本：" + KsAdSDK.getSDKVersion());

    }

    /**
     * 加载插屏广告
     *
     */
    public void loadInterstitialAd(final Activity activity, float width, float height) {
        // With no config or no interstitial ID the method returns silently, because this format
        // has no caller callback.
        if (platformConfig == null || platformConfig.getInterstitialId() == null || platformConfig.getInterstitialId().isEmpty()) return;
        String id = platformConfig.getInterstitialId();
        // isAdEnabled returns true, so once the ID checks above pass only a null activity stops
        // the request here.
        if (activity == null || !isAdEnabled() || TextUtils.isEmpty(id)) {
            Log.d(TAG, "loadInterstitial ID可能为空");
            return;
        }

        // 后台是否允许开启广告
        if ((null != switchConfig && switchConfig.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {
            return;
        }

        Log.d(TAG, "loadInterstitial ID:" + id);

        // The slot ID string becomes the scene's numeric ID; a value such as "12ab" makes
        // Long.parseLong throw NumberFormatException, which nothing here catches.
        KsScene scene = new KsScene.Builder(Long.parseLong(id)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "loadInterstitial 插屏广告请求失败 code：" + code + " msg：" + msg);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty result ends the request silently; otherwise only the first ad is
                // shown.
                if (list == null || list.isEmpty()) {
                    return;
                }

                Log.d(TAG, "loadInterstitial 插屏广告请求成功 size：" + list.size());
                // Interstitial video plays with sound off.
                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
                // Goes to the three-argument showInterstitial overload, not the FullScreenCallback
                // one.
                showInterstitial(activity, playConfig, list.get(0));
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.d(TAG, "loadInterstitial 插屏广告请求填充个数 " + adNumber);
            }
        });
    }

    /**
     * Every gate that calls this passes, since it returns a constant true.
     */
    public boolean isAdEnabled() {
        return true;
    }


    /**
     * 信息流
     *
     */
    @Override
    public void loadExpressAd(final Activity activity, final FrameLayout layout) {
        // No callback exists for feed ads, so a null layout or config just returns.
        if (layout == null || platformConfig == null) {
            return;
        }
        // Old content is cleared before the switch check, so a disabled or blocked feed leaves the
        // layout empty rather than showing an earlier ad.
        layout.removeAllViews();

        // Feed ads share the interstitial switch with the interstitial, full-screen, reward and
        // banner paths.
        if ((null != switchConfig && switchConfig.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {
            Log.d(TAG, "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        final String id = platformConfig.getExpressId();
        if (id == null || id.isEmpty()) return;
        // Requests a single ad at width 350 and height 0.
        KsScene scene = new KsScene.Builder(Long.parseLong(id)).width(350).height(0).adNum(1).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "loadExpressAd 广告数据请求失败 code：" + code + " msg：" + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first returned feed ad is bound; the rest of the list is ignored.
                bindFeedAd(activity, list.get(0), layout);
            }


        });

    }

    /**
     * Attaches listeners and playback settings, then renders asynchronously; the layout receives
     * the ad view only from onAdRenderSuccess, and a render failure just logs and leaves the
     * layout empty.
     */
    public final void bindFeedAd(final Activity activity, final KsFeedAd ad, final FrameLayout layout) {

        ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "loadExpressAd 广告点击回调");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "loadExpressAd 广告曝光回调");
            }

            @Override
            public void onDislikeClicked() {
                Log.d(TAG, "loadExpressAd 广告不喜欢回调");
                // A dislike removes the ad by emptying the host layout.
                layout.removeAllViews();
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d(TAG, "loadExpressAd 广告关闭下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d(TAG, "loadExpressAd 广告展示下载合规弹窗");
            }
        });

        KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder()
                .videoAutoPlayType(2)
                .build();
        ad.setVideoPlayConfig(playConfig);

        // 渲染
        ad.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderFailed(int code, String msg) {
                Log.d(TAG, "loadExpressAd 信息流广告render 出错 code：" + code + " msg：" + msg);
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // The view added to the layout comes from getFeedView, not from the view passed to
                // this callback.
                View adView = ad.getFeedView(activity);

                // A view that already has a parent is skipped, since addView throws
                // IllegalStateException for a child that is attached elsewhere.
                if (null != adView && null == adView.getParent()) {
                    layout.removeAllViews();
                    layout.addView(adView);
                }
            }
        });

    }


    /**
     * 设置个人广告推荐，默认为开启，即个性化广告开启
     *
     * @param isOpen
     *            true ---开启  false---不开启
     */
    @Override
    public void setPersonalRecommend(Context context, boolean isOpen) {
        // A null context skips saving the flag, but the SDK flag is still set below.
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            sp.edit().putBoolean(SP_IS_OPEN, isOpen).apply();
        }

        KsAdSDK.setPersonalRecommend(isOpen);
    }

    @Override
    public boolean isAdNoticeOpen(Context context) {
        // A null context gives false, while a context with no stored value gives true, so
        // personalization defaults to on.
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(SP_IS_OPEN, true);
    }

    /**
     * 开屏广告
     *
     */
    @Override
    public void showSplash(Activity activity, FrameLayout container, SplashCallback callback) {
        // The splash path checks only the splash switch; unlike the other formats it is not
        // blocked by getInterstitialSwitch or the reviewing state.
        if (platformConfig == null || platformConfig.getSplashId() == null || platformConfig.getSplashId().isEmpty()) {
            // callback is called without a null check on these early paths.
            callback.onFail();
            return;
        }
        // 后台是否允许开启广告
        if (null != switchConfig && switchConfig.getSplashSwitch() == 0) {
            // A zero splash switch fails the splash; a null switchConfig lets it through.
            callback.onFail();
            return;
        }

        Log.i(TAG, "loadSplashAd ID：" + platformConfig.getSplashId());
        // Passes a null skip button.
        requestSplashAd(activity, container, platformConfig.getSplashId(), callback, null);
    }

    /**
     * 全屏广告
     *
     */
    @Override
    public void showInterstitial(final Activity activity, final FullScreenCallback callback) {
        // Missing config, missing ID, a null activity and a switch or block gate all report
        // onAdClose, while load and playback errors later report onFail.
        if (platformConfig == null) {
            callback.onAdClose();
            return;
        }

        final String id = platformConfig.getFullScreenId();
        if (activity == null || !isAdEnabled() || TextUtils.isEmpty(id)) {
            if (callback != null) {
                callback.onAdClose();
            }
            return;
        }
        // 后台是否允许开启广告
        if ((null != switchConfig && switchConfig.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {
            callback.onAdClose();
            return;
        }

        // Portrait requests map to 1; landscape, unspecified and every other requested orientation
        // map to 2.
        int orientation = activity.getRequestedOrientation() == SCREEN_ORIENTATION_PORTRAIT ?
                1
                :
                2;

        KsScene scene = new KsScene.Builder(Long.parseLong(id)).screenOrientation(orientation).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "loadInterstitial 全屏视频广告请求失败 code：" + code + " msg：" + msg);
                callback.onFail();
            }

            // This callback only logs; showing waits for onFullScreenVideoAdLoad, unlike the
            // reward path, which shows from whichever of its two callbacks arrives first.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d(TAG, "loadInterstitial 全屏视频广告数据请求成功");
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d(TAG, "loadInterstitial 全屏视频广告数据请求且资源缓存成功");
                // The list may be null or empty here; showFullScreenAd turns either case into
                // onFail.
                showFullScreenAd(activity, list, callback);
            }
        });

    }

    /**
     * 插屏广告
     *
     */
    @Override
    public void loadAndShowInterstitial(Activity activity) {
        // Fire and forget: interstitial results only go to the log.
        loadInterstitialAd(activity, interstitialWidth, interstitialHeight);
    }

    /**
     * 激励视频广告
     *
     */
    @Override
    public void showRewardVideo(Activity activity, RewardCallback callback) {
        // Only a missing config is checked here; all other gates live in requestRewardAd.
        if (platformConfig == null) {
            if (null != callback)
                callback.onFail();

            return;
        }

        // Passes empty extra strings and report type 0.
        requestRewardAd(activity, "", "", "", 0, callback);
    }

    /**
     * 加载激励视频广告
     *
     */
    public void requestRewardAd(final Activity activity, String extraData1, String extraData2, final String extraData3,
            final int reportType, final RewardCallback callback) {

        // Requires platformConfig to be non-null; showRewardVideo checks that before calling.
        final String id = platformConfig.getRewardId();
        // Unlike the full-screen path, a null activity, an empty reward ID and the gate below all
        // report onFail rather than onAdClose.
        if (activity == null || !isAdEnabled() || TextUtils.isEmpty(id)) {
            Log.d(TAG, "loadRewardAd 未初始化或者广告id为空");
            if (callback != null) {
                callback.onFail();
            }

            return;
        }

        // 后台是否允许开启广告
        if ((null != switchConfig && switchConfig.getInterstitialSwitch() == 0)
                || ConfigManager.getInstance().isBlocked()) {
            if (null != callback) {
                callback.onFail();
            }

            Log.d(TAG, "loadRewardAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        // Same mapping as the full-screen path: portrait gives 1, any other requested orientation
        // gives 2.
        int orientation = activity.getRequestedOrientation() == SCREEN_ORIENTATION_PORTRAIT ?
                1
                :
                2;

        // An empty map is attached to the scene as the reward callback extra data.
        Map<String, String> extraData = new HashMap<>();

        KsScene scene = new KsScene.Builder(Long.parseLong(id)).screenOrientation(orientation)
                .rewardCallbackExtraData(extraData).build();
        System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            // Set by whichever of the two callbacks below comes first, so the ad is shown once.
            private boolean shown;

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "loadRewardAd 激励视频广告请求失败 code：" + code + " msg：" + msg);
                // A load error is the only failure reported before an ad exists.
                callback.onFail();
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                Log.d(TAG, "loadRewardAd 激励视频广告数据请求成功");
                // When this result callback arrives first, the ad is shown from it and the later
                // load callback finds shown already true.
                if (!shown) {
                    shown = true;
                    showRewardAd(activity, list, callback);
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                Log.d(TAG, "loadRewardAd 激励视频广告数据请求且资源缓存成功");
                if (!shown) {
                    shown = true;
                    showRewardAd(activity, list, callback);
                }
            }
        });

    }

    /**
     * A finishing activity or an empty list reports onAdClose, not onFail, so these cases look to
     * the caller like a closed ad.
     */
    public final void showRewardAd(final Activity activity, @Nullable List<KsRewardVideoAd> list,
            final RewardCallback callback) {
        if (activity.isFinishing()) {
            callback.onAdClose();
            return;
        }

        if (null == list || list.isEmpty()) {
            callback.onAdClose();
            return;
        }

        Log.d(TAG, "loadRewardAd 激励视频广告请求成功");
        KsRewardVideoAd ad = list.get(0);
        // Listeners are attached before showRewardVideoAd so that events from the start of
        // playback reach the callback.
        setRewardListeners(ad, callback);
        int orientation = activity.getRequestedOrientation() == SCREEN_ORIENTATION_PORTRAIT ?
                1
                :
                2;
        // A portrait request gives orientation 1 and isLandscape false; a landscape or unspecified
        // request gives 2 and true.
        boolean isLandscape = orientation != 1;
        ad.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().showLandscape(isLandscape).build());
    }

    /**
     * 展示全屏视频广告
     *
     */
    public final void showFullScreenAd(final Activity activity, @Nullable List<KsFullScreenVideoAd> list,
            final FullScreenCallback callback) {
        // Unlike the reward path, a finishing activity or an empty list reports onFail here.
        if (activity.isFinishing()) {
            callback.onFail();
            return;
        }

        if (null == list || list.isEmpty()) {
            callback.onFail();
            return;
        }
        Log.d(TAG, "loadFullScreeenAd 全屏视频广告请求成功");
        KsFullScreenVideoAd ad = list.get(0);
        // Maps SDK events onto the callback: dismiss to onAdClose, skip to onSkippedVideo, play
        // end to onVideoComplete and play error to onFail, so a completed video gives
        // onVideoComplete and later onAdClose.
        ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "loadFullScreeenAd 全屏视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "loadFullScreeenAd 全屏视频广告关闭");
                callback.onAdClose();
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "loadFullScreeenAd 全屏视频广告播放跳过");
                callback.onSkippedVideo();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "loadFullScreeenAd 全屏视频广告播放完成");
                callback.onVideoComplete();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(TAG, "loadFullScreeenAd 全屏视频广告播放出错 code：" + code + " msg：" + extra);
                callback.onFail();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d(TAG, "loadFullScreeenAd 全屏视频广告播放开始");
            }
        });

        // 展示全屏广告
        ad.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    /**
     * The inner-ad listener only logs; on the reward listener, close, play end, play error and
     * skip-to-end reach the callback, while reward verification only logs, so the RewardCallback
     * receives no separate reward event.
     */
    public final void setRewardListeners(@NonNull KsRewardVideoAd ad, final RewardCallback callback) {

        ad.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                Log.d(TAG, "loadRewardAd 激励视频内部广告点击：" + ksInnerAd.getType());
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                Log.d(TAG, "loadRewardAd 激励视频内部广告曝光：" + ksInnerAd.getType());
            }
        });

        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "loadRewardAd 激励视频广告点击");
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
                Log.d(TAG, "loadRewardAd 激励视频广告获取额外奖励：" + extraRewardType);
            }

            @Override
            public void onPageDismiss() {
                Log.d(TAG, "loadRewardAd 激励视频广告关闭");
                callback.onAdClose();
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                // Both values go through getRewardTaskName, so an unknown task type is logged as
                // an empty label.
                Log.d(TAG, "loadRewardAd 激励视频广告分阶段获取激励，当前任务类型为："
                        + getRewardTaskName(taskType) + "，当前完成任务类型为：" + getRewardTaskName(currentTaskStatus));
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "loadRewardAd 激励视频广告获取激励");
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {

            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(TAG, "loadRewardAd 激励视频广告播放完成");
                callback.onVideoComplete();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(TAG, "loadRewardAd 激励视频广告播放出错 error：" + code + " msg：" + extra);
                callback.onFail();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d(TAG, "loadRewardAd 激励视频广告播放开始");
            }

            @Override
            public void onVideoSkipToEnd(long playDurationMs) {
                Log.d(TAG, "loadRewardAd 激励视频广告跳过播放完成");
                callback.onSkippedVideo();
            }
        });
    }

    /**
     * Maps 0 to watching the video, 1 to browsing the landing page and 2 to using the app; any
     * other value gives an empty string.
     */
    public final String getRewardTaskName(int type) {
        String taskName = "";
        switch (type) {
        case 0:
            taskName = "观看视频";
            break;
        case 1:
            taskName = "浏览落地页";
            break;
        case 2:
            taskName = "使用APP";
            break;
        default:
            break;
        }
        return taskName;
    }

    /**
     * A finishing activity or a null ad ends quietly, and every listener event here only logs.
     */
    public final void showInterstitial(Activity activity, KsVideoPlayConfig playConfig, KsInterstitialAd ad) {
        if (activity.isFinishing()) {
            return;
        }

        if (ad != null) {
            ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d(TAG, "loadInterstitial 插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "loadInterstitial 插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.d(TAG, "loadInterstitial 用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.d(TAG, "loadInterstitial 插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d(TAG, "loadInterstitial 插屏广告播放出错 code：" + code + " msg：" + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d(TAG, "loadInterstitial 插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d(TAG, "loadInterstitial 插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    Log.d(TAG, "loadInterstitial 插屏广告播放跳过");
                }

            });

            // Shows the ad with the muted play config built in loadInterstitialAd.
            ad.showInterstitialAd(activity, playConfig);
        } else {
            Log.d(TAG, "loadInterstitial 暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }

    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        // With no config the banner is not requested and nothing is reported.
        if (platformConfig == null) {
            return;
        }

        // The display width in pixels is passed as the banner width, with height 0.
        float screenWidth = DisplayUtils.getDisplayWidthPx(activity);

        DisplayUtils.setupWindow(activity);
        DisplayUtils.applyWindowHeight(activity, DisplayUtils.getDisplayHeightPx(activity));

        loadBannerAd(activity, screenWidth, 0, container);
    }

    /**
     * 加载横幅广告
     */
    public void loadBannerAd(Activity activity, float width, float height, final FrameLayout container) {
        // platformConfig must be non-null here; showBanner checks it, other callers must do the
        // same.
        if (platformConfig.getBannerId() == null || platformConfig.getBannerId().isEmpty()) return;

        // && binds tighter than ||, so this reads as (switch present and zero) or blocked, the
        // same gate the other formats use.
        if (null != switchConfig && switchConfig.getInterstitialSwitch() == 0
                || ConfigManager.getInstance().isBlocked()) {
            return;
        }

        Log.i(TAG, "loadBanner ID：" + platformConfig.getBannerId());
        // A non-numeric banner ID throws NumberFormatException here.
        long bannerId = Long.parseLong(platformConfig.getBannerId());
        KsScene scene = new KsScene.Builder(bannerId).build();
        final KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().build();
        // Banner video sound is muted.
        playConfig.setVideoSoundEnable(false);
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {

            @Override
            public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                if (ksBannerAd != null) {
                    // Every banner view gets the shared bannerListener; a null ad or null view
                    // leaves the container unchanged.
                    View expressView = ksBannerAd.getView(activity, bannerListener, playConfig);

                    if (null != expressView) {
                        // Clearing before adding keeps a single banner in the container across
                        // repeated loads.
                        container.removeAllViews();
                        container.addView(expressView);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "loadBanner 加载Banner广告失败，error code：" + code + " msg：" + msg);
            }
        });

    }

    /**
     * 加载快手开屏广告
     *
     */
    public final void requestSplashAd(final Activity activity, final FrameLayout container, String splashId,
            final SplashCallback callback, SplashSkipButton skipBtn) {
        // splashId is not checked here; showSplash ensures it is non-empty, but a non-numeric
        // value still throws.
        KsScene scene = new KsScene.Builder(Long.parseLong(splashId)).build();
        // One listener is built before the request and is given to the splash view in
        // onSplashScreenAdLoad.
        final KsSplashScreenAd.SplashScreenAdInteractionListener listener = new KsSplashListener(activity, callback);
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "loadSplashAd 加载开屏广告失败，error code：" + code + " msg：" + msg);
                callback.onFail();
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // A finishing activity, a null ad and a null view each report onFail.
                if (activity.isFinishing()) {
                    if (null != callback) {
                        callback.onFail();
                    }
                    return;
                }

                View view;
                // A null ad is treated like a null view and reported as a failure below.
                view = ksSplashScreenAd == null ? null : ksSplashScreenAd.getView(activity, listener);
                if (view != null) {
                    container.removeAllViews();
                    // Match-parent params make the splash view fill the container.
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(view);

                } else {
                    if (null != callback) {
                        callback.onFail();
                    }
                }
            }
        });

    }

    /**
     * A static nested class, so it holds no reference to the manager, and it keeps the activity
     * only through a WeakReference; a show error, the end of the splash and a user skip each
     * report onFail, while click, start and the download dialog events only log.
     */
    public static class KsSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

        public WeakReference<Activity> activityRef;

        public SplashCallback callback = null;

        public KsSplashListener(Activity activity, SplashCallback callback){
            this.activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }


        @Override
        public void onAdClicked() {}

        @Override
        public void onAdShowError(int code, String msg) {
            if (null != callback) {
                callback.onFail();
            }

            Log.d(TAG, "开屏广告显示错误 code：" + code +" msg：" + msg);
        }

        @Override
        public void onAdShowEnd() {
            Log.d(TAG, "开屏广告显示结束");
            if (null != callback) {
                // The splash ending normally is reported through onFail, the same as an error.
                callback.onFail();
            }
        }

        @Override
        public void onAdShowStart() {
            Log.d(TAG, "开屏广告显示开始");
        }

        @Override
        public void onSkippedAd() {
            Log.d(TAG, "用户跳过开屏广告");
            if (null != callback) {
                // A skip is reported the same way as the splash ending.
                callback.onFail();
            }
        }

        @Override
        public void onDownloadTipsDialogShow() {
            Log.d(TAG, "开屏广告显示下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            Log.d(TAG, "开屏广告关闭下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            Log.d(TAG, "开屏广告取消下载合规弹窗");
        }
    }
}
