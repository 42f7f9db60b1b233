/*
 * Reads the display's size from the activity's resources, in pixels or dp, and sizes the
 * activity's window, with setupWindow fixing its width and applyWindowHeight its height.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DisplayUtils {

    public static int getDisplayWidthPx(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightPx(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDisplayWidthDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density give dp: 1080 px at density 3.0 is 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static float pxToDpHeight(Activity activity, int px) {
        return px / activity.getResources().getDisplayMetrics().density;
    }

    /** Makes the activity's window span the screen width. */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        // Passing the window's current height back leaves the height unchanged while the width
        // becomes full.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window.getAttributes().height);
    }

    public static void applyWindowHeight(Activity activity, int height) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        // Changing params alone does not resize the window; setAttributes applies the new height.
        window.setAttributes(params);
    }
}
