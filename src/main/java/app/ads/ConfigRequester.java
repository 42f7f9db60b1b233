package app.ads;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
                JsonObject json = new Gson().fromJson(get(CONFIG_URL + "?key=" + key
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
            callback.onConfigReceived(adSwitch);
        }, "ad-config").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
