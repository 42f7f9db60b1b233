package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Stand-in for XPopup's entry point (com.lxj:xpopup, not served on Maven Central): its Builder hands
 * a custom popup on to be shown. The popup view carries its own context, so the builder keeps none.
 */
public class XPopup {

    public static class Builder {
        public Builder(Context context) {
        }

        public CenterPopupView asCustom(CenterPopupView popupView) {
            return popupView;
        }
    }
}
