package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.content.Context;

import app.ads.ConfirmDialog;

public class DialogUtil {

    /**
     * Asks the user to confirm, with a title, a message and confirm / cancel buttons.
     */
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
                                                 ConfirmDialog.ConfirmDialogListener listener) {
        new ConfirmDialog.ConfirmDialogBuilder((Activity) context).setTitle(title).setMessage(message)
                .setConfirmText("确定").setCancelText("取消").setListener(listener).create().show();
    }
}
