package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.ConfirmDialog;

/**
 * Runtime permissions behind a confirm prompt. Permissions already granted answer at once.
 */
public class XXPermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    /**
     * @param owner     the fragment or activity asking
     * @param isConfirm shows title and content in a confirm prompt before asking the platform
     * @param isRequest asks the platform; false answers with the permissions' current state
     * @param isTip     shows tip when a permission is refused
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Object owner, boolean isConfirm, boolean isRequest,
                                                               String title, String content, boolean isTip, String tip,
                                                               PermissionListener listener, String... permissions) {
        ComponentActivity activity = owner instanceof Fragment
                ? ((Fragment) owner).requireActivity() : (ComponentActivity) owner;
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted || !isRequest) {
            listener.requestResult(granted);
        } else if (isConfirm) {
            new ConfirmDialog.ConfirmDialogBuilder(activity).setTitle(title).setMessage(content)
                    .setConfirmText("确定").setCancelText("取消")
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void confirm() {
                            request(activity, isTip, tip, listener, permissions);
                        }

                        @Override
                        public void cancel() {
                            listener.requestResult(false);
                        }
                    }).create().show();
        } else {
            request(activity, isTip, tip, listener, permissions);
        }
    }

    private static void request(ComponentActivity activity, boolean isTip, String tip, PermissionListener listener,
                                String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean allGranted = !result.isEmpty() && !result.containsValue(false);
                    if (!allGranted && isTip) {
                        ToastUtils.showShort(tip);
                    }
                    listener.requestResult(allGranted);
                });
        launcher[0].launch(permissions);
    }
}
