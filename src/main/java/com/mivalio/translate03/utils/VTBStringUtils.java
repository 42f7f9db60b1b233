/*
 * Helpers for reading an asset file as UTF-8 text, building the refused-permission prompt with the
 * app's name, and hiding the soft keyboard.
 */
package com.mivalio.translate03.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VTBStringUtils {

    /**
     * The asset's text, or null when it cannot be read.
     */
    public static String getJson(String fileName, Context context) {
        // Try-with-resources closes the stream whether the read succeeds or fails; a missing asset
        // throws IOException here, so callers must handle the null.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * What to tell the user once a permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，请前往系统设置为" + AppUtils.getAppName() + "开启所需权限";
    }

    public static void closeSoftKeyboard(Context context) {
        // Only an Activity has a current focus whose window token can be used; any other Context,
        // or no focused view, leaves the keyboard as it is.
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
