package app.ads;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewUtils {

    /**
     * On API 16+ this runs on the next animation frame. Older devices approximate a frame with a
     * 16 ms delay.
     */
    public static void postCompat(View view, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimation(view, runnable);
        } else {
            view.postDelayed(runnable, 16L);
        }
    }



    @TargetApi(16)
    public static void postOnAnimation(View view, Runnable runnable) {

        view.postOnAnimation(runnable);

    }


}
