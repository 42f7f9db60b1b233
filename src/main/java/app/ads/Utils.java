package app.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Utils {

    /** URL-safe Base64 of the UTF-8 text (no padding, no line breaks), fit for a query value. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
