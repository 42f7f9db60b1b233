/*
 * Drives ad display for the app. A config request picks one ad network adapter and starts it. Each
 * show method then checks the slot config and in-memory counters before asking the adapter to
 * display. The path is preInit or loadConfig, then ConfigCallback posts initByConfig to the main
 * thread, which sets isInit and calls startCsjSdk or startKsSdk. Those methods assign adSdk, and
 * only a successful adapter init sets isCompleteInit. Until those are set, show methods return
 * early or complete their callback; counted slots show when their counter is a multiple of the
 * configured interval.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdManager {
    private static final String TAG = "basecore";

    // 各广告位的展示计数
    private Map<String, Integer> slotCounts =new HashMap<>();

    private static AdManager instance;
    private int mcount =0;
    /**
     * Set by startCsjSdk or startKsSdk to the chosen adapter singleton; stays null until a config
     * of type 1 or 3 arrives.
     */
    private AdNetworkAdapter adSdk  = null;
    /**
     * Becomes true as soon as a non-null config reaches initByConfig, even if the adapter later
     * fails to start.
     */
    private boolean isInit = false;
    /**
     * Set only by a successful adapter init, which runs after isInit and adSdk are assigned, so
     * true here implies both are ready; preInit also uses it to skip a second config request.
     */
    private boolean isCompleteInit =false;
    public AdManager(){
    }

    /**
     * Lazily creates the shared instance with double-checked locking on the class object.
     */
    public static AdManager getInstance(){
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public boolean isSwitchOn(){
        // Only a switch status of exactly 1 counts as on.
        return ConfigManager.getInstance().getConfigData().getSwitchStatus() == 1;
    }

    public void onChapterChange(Activity activity){
        // Every chapter change goes through the chapin counter, so an interstitial shows only when
        // that counter reaches a multiple of the chapin interval.
        showChapinAd(activity);
    }

    public void showFeedAd(Activity activity, FrameLayout adContainer){
        if(!isInit || adSdk == null){
            return;
        }
        if(!isCompleteInit){
            return;
        }
        AdConfig adConfig = ConfigManager.getInstance().getConfigData().getAdConfig();
        // The feed slot is keyed "i"; a missing counter starts at 0, so the first call with the
        // slot enabled shows an ad.
        Integer count = slotCounts.get("i");
        if (count == null) {
            count =new Integer(0);
        }

        AdConfig.AdSlotConfig slotConfig = adConfig.getSlot("i");
        // With interval 3 the counts seen are 0, 1, 2, 3, so the 1st, 4th and 7th calls load an
        // ad; an interval of 0 or less shows on every call. The counter advances in both branches,
        // so skipped calls still count.
        if (slotConfig!=null && slotConfig.enabled && (slotConfig.interval <= 0 || count.intValue()%slotConfig.interval == 0)){
            slotCounts.put("i", Integer.valueOf(count += 1));
            adSdk.loadExpressAd(activity, adContainer);
        } else {
            slotCounts.put("i", Integer.valueOf(count += 1));
        }
    }

    /**
     * onComplete is called when setup succeeds and also on each failure path (missing config,
     * missing appId, failed request or failed SDK init), so it does not by itself mean ads are
     * ready.
     */
    public interface InitCallback {
        void onComplete();
    }

    /**
     * Marks the end of an ad flow: the ad closed or failed, the slot was not due, or the confirm
     * dialog was cancelled.
     */
    public interface AdCloseCallback{
        void onComplete();
    }

    /**
     * After one successful adapter init, later calls complete at once without another config
     * request; otherwise a forced config load starts.
     */
    public void preInit(Context context, String appKey, InitCallback initCallback){
        if(isCompleteInit){
            Log.d(TAG, " is init");
            initCallback.onComplete();
            return;
        }
        loadConfig(context, appKey, true, initCallback);
    }
    /**
     * Type 1 shows the chapin interstitial, 2 an interstitial, 3 a reward video, and 4 picks one
     * of those three at random; any other type shows nothing and never calls back.
     */
    public  void showAdByType(Activity activity, int type, AdCloseCallback callback ) {
        if (!isInit || adSdk == null) {
            callback.onComplete();
            return ;
        }
        if (type == 4) {
            // nextInt(3) yields 0 to 2, so the random type is 1, 2 or 3.
            type = new Random().nextInt(3) + 1;
            Log.d(TAG, "num:" + type);
        }
        if (type == 1) {
            // This goes through the chapin counter, so the ad may not show, and the callback
            // completes right away rather than when an ad closes.
            showChapinAd(activity);
            if (callback != null) {
                callback.onComplete();
            }
        } else if (type == 2) {
            // Both onAdClose and onFail forward to the callback, so it runs twice if the SDK
            // reports both.
            adSdk.showInterstitial(activity, new AdNetworkAdapter.FullScreenCallback() {
                @Override
                public void onVideoComplete() {
                }
                @Override
                public void onSkippedVideo() {
                }
                @Override
                public void onAdShow() {
                }
                @Override
                public void onAdVideoBarClick() {
                }
                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                @Override
                public void onFail() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else if (type == 3) {
            AdConfig adConfig = ConfigManager.getInstance().getConfigData().getAdConfig();
            // When the confirm switch is on, the reward ad starts only from the dialog's confirm
            // action; cancelling it completes the callback.
            if (adConfig.getConfirmSwitch().enabled) {
                AdConfig.ConfirmContent confirmContent = adConfig.getConfirmContent();
                // Title, message and cancel text come from config; the confirm label is fixed.
                new ConfirmDialog.ConfirmDialogBuilder(activity).setTitle(confirmContent.title).setMessage(confirmContent.message).setConfirmText("确定").setCancelText(confirmContent.cancelText).setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void confirm() {
                        adSdk.showRewardVideo(activity, new AdNetworkAdapter.RewardCallback() {
                            @Override
                            public void onVideoComplete() {}
                            @Override
                            public void onSkippedVideo() {}
                            @Override
                            public void onAdShow() {}
                            @Override
                            public void onAdVideoBarClick() {}
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {}
                            @Override
                            public void onAdClose() {
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                            @Override
                            public void onFail() {
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                        });
                    }
                    @Override
                    public void cancel() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }).create().show();
                // Returning here stops the reward video below from starting without confirmation.
                return ;
            }
                adSdk.showRewardVideo(activity, new AdNetworkAdapter.RewardCallback() {
                    @Override
                    public void onVideoComplete() {
                    }
                    @Override
                    public void onSkippedVideo() {
                    }
                    @Override
                    public void onAdShow() {
                    }
                    @Override
                    public void onAdVideoBarClick() {
                    }
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                    }
                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                    @Override
                    public void onFail() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
        }
    }

    public void showSplashAd(Activity activity) {
        if(!isCompleteInit){
            return;
        }
        // The splash slot "s" has no counter: while enabled it shows on every call, using the
        // slot's configured type and no callback.
        AdConfig.AdSlotConfig slotConfig = ConfigManager.getInstance().getConfigData().getAdConfig().getSlot("s");
        if (slotConfig!=null && slotConfig.enabled) {
            showAdByType(activity,  slotConfig.type,null);
        }
    }





    public void showBottomBannerAd(Activity activity , FrameLayout adContainer) {
        if (!isInit) {
            return;
        }
        if (adSdk == null) {
            return;
        }
        if(!isCompleteInit){
            return;
        }
        AdConfig adConfig = ConfigManager.getInstance().getConfigData().getAdConfig();
        // The banner slot "b" follows the same interval rule as the feed slot, with its own
        // counter.
        Integer count = slotCounts.get("b");
        if (count == null) {
            count = new Integer(0);
        }
        AdConfig.AdSlotConfig slotConfig = adConfig.getSlot("b");
        if (slotConfig!=null && slotConfig.enabled && (slotConfig.interval <= 0 || count.intValue() % slotConfig.interval == 0)) {
            slotCounts.put("b", Integer.valueOf(count += 1));
            adSdk.showBanner(activity , adContainer);
        } else {
            slotCounts.put("b", Integer.valueOf(count += 1));
        }
    }



    /**
     * Unlike the other counted slots, the interval comes from getChapinInterval rather than a slot
     * config, and the counter is stored as 0 on first use.
     */
    private void showChapinAd(Activity activity) {
        if (isInit) {
            if (adSdk == null) {
                return;
            }
            if(!isCompleteInit){
                return;
            }
            Integer countInt = slotCounts.get("chapin");
            if (countInt == null) {
                countInt = new Integer(0);
                slotCounts.put("chapin", Integer.valueOf(countInt));
            }
            int chapinInterval = ConfigManager.getInstance().getConfigData().getChapinInterval();
            // An interval of 0 or less disables the slot and leaves the counter unchanged.
            if (chapinInterval <= 0) {
                return;
            }
            // With interval 2, the counts 0, 1, 2, 3 show on the 1st and 3rd calls.
            if (countInt%chapinInterval == 0)
                adSdk.loadAndShowInterstitial(activity);
            slotCounts.put("chapin", Integer.valueOf(countInt += 1));
        }
    }



    /**
     * The callback completes on the early returns or when the SDK reports a failure; the
     * SplashCallback here handles nothing else.
     */
    public void showNativeAd(Activity activity,  FrameLayout adContainer , AdCloseCallback callback) {
        if (!isInit || adSdk == null) {
            callback.onComplete();
            return;
        }
        if(!isCompleteInit){
            callback.onComplete();
            return;
        }
        adSdk.showSplash(activity, adContainer, new AdNetworkAdapter.SplashCallback() {
            @Override
            public void onFail() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
    }


    public void showCompleteAd(Activity activity, AdCloseCallback callback) {
        if (!isInit) {
            callback.onComplete();
            return;
        }
        if (adSdk == null) {
            callback.onComplete();
            return;
        }
        if(!isCompleteInit){
            callback.onComplete();
            return;
        }
        // The completion slot "com" uses the same interval rule; a due ad goes through
        // showAdByType with the slot's type, which then completes the callback.
        Integer countInt = slotCounts.get("com");
        if (countInt == null) {
            countInt = new Integer(0);
        }
        AdConfig.AdSlotConfig slotConfig = ConfigManager.getInstance().getConfigData().getAdConfig().getSlot("com");
        if (slotConfig!=null && slotConfig.enabled &&(slotConfig.interval <= 0 || countInt.intValue() % slotConfig.interval == 0)) {
            // A due ad with a null callback is neither shown nor counted.
            if (callback != null) {
                slotCounts.put("com", Integer.valueOf(countInt += 1));
                showAdByType(activity, slotConfig.type, callback);
            }
        } else {
            slotCounts.put("com", Integer.valueOf(countInt += 1));
            if (callback != null) {
                callback.onComplete();
            }
        }
    }


    /**
     * Needs only an adapter, not a finished init; returns false until an adapter has been chosen.
     */
    public boolean isSdkReady(Context context) {
        if (isInit && adSdk != null) {
            return adSdk.isAdNoticeOpen(context);
        }
        return false;
    }


    /**
     * Calls made before an adapter exists are dropped, not stored for later.
     */
    public void setSdkOption(Context context, boolean enabled) {
        if (isInit && adSdk != null) {
            adSdk.setPersonalRecommend(context, enabled);
        }
    }


    public void showTimedAd(Activity activity, int index) {
        if(!isCompleteInit){
            return;
        }
        AdConfig adConfig = ConfigManager.getInstance().getConfigData().getAdConfig();
        // Index 0 maps to slot "t" and 1 to 5 map to "t1" to "t5", each with its own counter; for
        // example, index 2 reads slot "t2". Other indexes are ignored.
        if (index < 0 || index > 5) {
            return;
        }
        String key="t";
        if(index >0){
            key="t"+index;
        }
        Integer countInt = slotCounts.get(key);
        if (countInt == null) {
            countInt = new Integer(0);
        }
        AdConfig.AdSlotConfig slotConfig = adConfig.getSlot(key);
        // A due ad shows through showAdByType with the slot's type and no callback.
        if (slotConfig!=null && slotConfig.enabled && (slotConfig.interval <= 0 || countInt.intValue() % slotConfig.interval == 0)){
            slotCounts.put(key, Integer.valueOf(countInt += 1));
            showAdByType(activity,  slotConfig.type,null);
        } else {
            slotCounts.put(key, Integer.valueOf(countInt += 1));
        }
    }

    /**
     * A null config completes initCallback and leaves isInit false. Otherwise isInit is set before
     * dispatch; a type other than 1 or 3 starts no SDK (adSdk stays null, so no ads show) and
     * completes initCallback at once.
     */
    private void initByConfig(Context context, boolean force, AdSwitch adSwitch, InitCallback initCallback){
        if(adSwitch==null){
            if (initCallback != null) {
                initCallback.onComplete();
            }
            return;
        }
        isInit = true;
        switch (adSwitch.getType()){
            case 1:
                startCsjSdk(context, force, adSwitch.getCsjConfig(), initCallback);
                break;
            case 3:
                startKsSdk(context, force, adSwitch.getKsConfig(), initCallback);
                break;
            default:
                if (initCallback != null) {
                    initCallback.onComplete();
                }
        }
    }



    /**
     * The request key is the device id and appKey joined by a comma, then passed through
     * Utils.encode. force is handed on to the SDK start.
     */
    public void loadConfig(Context context, String appKey, boolean force, InitCallback initCallback) {
        // The platform is stored on ConfigManager before the request is sent.
        ConfigManager.getInstance().setPlatform(DeviceInfo.getPlatform(context));
        ConfigRequester.getInstance().request(Utils.encode(DeviceInfo.getDeviceId(context) + "," + appKey),new ConfigCallback( this, initCallback , context,  force));
    }


    /**
     * Carries the init callback, context and force flag from loadConfig through to initByConfig
     * when the config response arrives.
     */
    private static class ConfigCallback implements  ConfigRequester.Callback {
        private  InitCallback callback;
        private  Context context;
        private boolean force;

        private AdManager manager;
        public ConfigCallback( AdManager manager,InitCallback initCallback , Context context , boolean force){
            this.manager = manager;
            this.callback = initCallback;
            this.context = context;
            this.force = force;

        }
        @Override
        public void onConfigReceived(AdSwitch adSwitch) {
            // initByConfig is posted to the main looper, so adapter choice and SDK start run on
            // the main thread whatever thread delivered the config; the log line below may run
            // before it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    manager.initByConfig(context, force, adSwitch, callback);
                }
            });
            Log.d(TAG, "preInit onAppVariableDataRespone");
        }

        @Override
        public void onRequestFailed() {
            // On failure no flag is set, so show methods keep returning early; with a null
            // callback nothing else happens.
            if (callback != null) {
                Log.e(TAG, "onRequestFailed" );
                callback.onComplete();
            }
        }
    }

    private void startCsjSdk(Context context, boolean forceInit, PlatformConfig platformConfig, InitCallback callback){
        // adSdk is assigned before the appId check, so a missing appId leaves an adapter in place
        // but isCompleteInit unset, which still blocks most shows.
        adSdk = CsjAdManager.getInstance();
        if ( platformConfig == null || platformConfig.getAppId() == null || platformConfig.getAppId().isEmpty() ) {
            callback.onComplete();
            Log.e(TAG, "startCsjAdSdk appid is null");
            return ;
        }
        // If the SDK is already started, the callback completes without calling init again, and
        // isCompleteInit keeps its current value.
        if(ConfigManager.getInstance().isInitialized()) {
            callback.onComplete();
            return;
        }
        Log.d(TAG, "startCsjAdSdk currentThread："+Thread.currentThread());
        adSdk.init(context, Boolean.valueOf(false), platformConfig, new AdNetworkAdapter.InitCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "startCsjAdSdk Config success");
                // This line and the matching one in startKsSdk are the only places ad display gets
                // enabled.
                isCompleteInit =true;
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                Log.e(TAG, "startCsjAdSdk Config failed error:"+errorMsg);
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } );
    }

    private void startKsSdk(Context context, boolean forceInit, PlatformConfig platformConfig, InitCallback callback){
        // Unlike startCsjSdk, there is no already-started check, so each type 3 config dispatch
        // calls init again.
        adSdk = KuaishouAdManager.getInstance();
        if ( platformConfig == null || platformConfig.getAppId() == null || platformConfig.getAppId().isEmpty() ) {
            callback.onComplete();
            Log.e(TAG, "startKsAdSdk appid is null");
            return ;
        }

        Log.d(TAG, "startKsAdSdk currentThread："+Thread.currentThread());
        adSdk.init(context, Boolean.valueOf(false), platformConfig, new AdNetworkAdapter.InitCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "startKsAdSdk Config success");
                isCompleteInit = true;
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                Log.e(TAG, "startKsAdSdk Config failed error:"+errorMsg);
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } );
    }

}
