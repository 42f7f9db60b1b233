package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Follows a shown CSJ splash: reports its start, and its close once its view leaves the window.
 */
public class SplashAdHelper {
    private static final SplashAdHelper instance = new SplashAdHelper();

    public interface SplashCloseListener {
        void onStart();

        void onClose();
    }

    public static SplashAdHelper getInstance() {
        return instance;
    }

    public void showSplashAd(Activity activity, CSJSplashAd splashAd, View splashView, SplashCloseListener listener) {
        listener.onStart();
        if (splashView == null) {
            listener.onClose();
            return;
        }
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // After the detach has finished, as onClose may clear the view's container.
                new Handler(Looper.getMainLooper()).post(listener::onClose);
            }
        });
    }
}
