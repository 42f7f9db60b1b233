/*
 * Loads each asset typeface once, keeps it in a static map keyed by asset path, and returns it
 * with the requested style applied; the method is synchronized, so concurrent first calls load a
 * path only once.
 */
package com.mivalio.translate03.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from assets, each loaded once.
 */
public class FontCache {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(String assetPath, Context context, int style) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        // The cache holds only the base typeface per path, so asking the same file for bold and
        // italic shares one entry.
        return Typeface.create(typeface, style);
    }
}
