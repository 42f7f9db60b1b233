/*
 * Requests the ad config for a key on a new named thread, parses the single JSON reply into both
 * AdSwitch and ConfigManager.ConfigData, saves them in ConfigManager, then reports on that same
 * worker thread.
 */
package app.ads;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Fetches the ad config for a key from the ad backend on a worker thread, stores it in
 * ConfigManager and reports on that thread.
 */
public class ConfigRequester {
    private static final String TAG = "basecore";
    static final String CONFIG_URL = "http://adconfig.example/ad/config";

    private static final ConfigRequester instance = new ConfigRequester();

    public interface Callback {
        void onConfigReceived(AdSwitch adSwitch);

        void onRequestFailed();
    }

    public static ConfigRequester getInstance() {
        return instance;
    }

    public void request(String key, Callback callback) {
        new Thread(() -> {
            AdSwitch adSwitch;
            try {
                // The platform is read when the request runs, so setPlatform must come first or 0
                // is sent; key is appended unencoded, e.g. key abc with platform 3 gives
                // CONFIG_URL?key=abc&platform=3.
                JsonObject json = new Gson().fromJson(Utils.get(CONFIG_URL + "?key=" + key
                        + "&platform=" + ConfigManager.getInstance().getPlatform()), JsonObject.class);
                if (json == null) {
                    throw new IllegalStateException("empty config");
                }
                adSwitch = new Gson().fromJson(json, AdSwitch.class);
                ConfigManager.getInstance().setConfig(adSwitch, new Gson().fromJson(json, ConfigManager.ConfigData.class));
            } catch (Exception e) {
                Log.e(TAG, "config request failed: " + e);
                callback.onRequestFailed();
                return;
            }
            // Sits outside the try, so it runs only after the config is stored, and on the worker
            // thread; callers that touch views must switch to the main thread.
            callback.onConfigReceived(adSwitch);
        }, "ad-config").start();
    }
}
