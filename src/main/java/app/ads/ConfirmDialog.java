/*
 * Builds an AlertDialog whose confirm and cancel buttons forward to a ConfirmDialogListener; the
 * builder gathers texts and the listener through chained setters, and create assembles the dialog
 * from them.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * A title, a message and confirm / cancel buttons that report to a ConfirmDialogListener.
 */
public class ConfirmDialog {

    public interface ConfirmDialogListener {
        void confirm();

        void cancel();
    }

    /**
     * Every setter returns the builder itself so calls chain; any field left unset stays null.
     */
    public static class ConfirmDialogBuilder {
        private final Activity activity;
        private String title;
        private String message;
        private String confirmText;
        private String cancelText;
        private ConfirmDialogListener listener;

        public ConfirmDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the dialog without showing it, so the caller must call show. The texts are read
         * now, but the listener field is read at click time, so a later setListener still takes
         * effect.
         */
        public Dialog create() {
            return new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(confirmText, (dialog, which) -> {
                        // With no listener the button only closes the dialog; dismissing by back
                        // press or an outside tap reaches neither confirm nor cancel.
                        if (listener != null) {
                            listener.confirm();
                        }
                    })
                    .setNegativeButton(cancelText, (dialog, which) -> {
                        if (listener != null) {
                            listener.cancel();
                        }
                    })
                    .create();
        }
    }
}
