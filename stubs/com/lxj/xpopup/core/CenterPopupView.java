package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's CenterPopupView (com.lxj:xpopup, not served on Maven Central): a view that
 * inflates the subclass's layout and shows it centred over the activity in a Dialog.
 */
public abstract class CenterPopupView extends FrameLayout {
    private View popupImplView;
    private Dialog dialog;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /**
     * Runs once the layout is inflated, before the popup shows.
     */
    protected void initPopupContent() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public void show() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addView(popupImplView);
        initPopupContent();
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
