package com.calrotro.sketch.utils;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared memory cache of decoded texture bitmaps, keyed by resource id.
 */
public class TextureCache {
    private static final TextureCache cache = new TextureCache();
    private final Map<Integer, Bitmap> bitmaps = new HashMap<>();

    public static TextureCache getCache() {
        return cache;
    }

    public Bitmap getBitmapFromMemCache(int resId) {
        return bitmaps.get(resId);
    }

    public void addBitmapToMemoryCache(int resId, Bitmap bitmap) {
        bitmaps.put(resId, bitmap);
    }
}
