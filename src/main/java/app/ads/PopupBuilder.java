package app.ads;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a popup view centred over the screen: new Builder(context).setPopupView(view).show().
 */
public class PopupBuilder {

    public static class Builder {
        /**
         * The popup view carries its own context, so the builder keeps none.
         */
        public Builder(Context context) {
        }

        public CenterPopupView setPopupView(CenterPopupView popupView) {
            return popupView;
        }
    }
}
