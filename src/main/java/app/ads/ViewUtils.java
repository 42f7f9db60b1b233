/*
 * Runs a runnable on a view's next animation frame, using postOnAnimation on API 16 and later and
 * a 16 ms delayed post on older versions.
 */
package app.ads;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewUtils {

    public static void postCompat(View view, Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postOnAnimation(view, runnable);
        } else {
            view.postDelayed(runnable, 16L);
        }
    }



    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void postOnAnimation(View view, Runnable runnable) {

        view.postOnAnimation(runnable);

    }


}
