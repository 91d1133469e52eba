/*
 * Turns a picture into opaque black and white by comparing each pixel's integer luminance with a
 * threshold, and writes the result into a new bitmap. The source's alpha is ignored.
 */
package com.calrotro.sketch.sketchphoto.sketches;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns a picture black and white: black where the luminance (0..255) is below the threshold.
 */
public class ThresoldHelper {
    /**
     * The default is 0, and no luminance is below 0, so every pixel turns white until a threshold
     * is set.
     */
    private int threshold;

    public void setThresholdValue(int threshold) {
        this.threshold = threshold;
    }

    public Bitmap getThresholdBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The weights sum to 1000, so white gives 255 and integer division truncates. Pure red
            // gives 299 × 255 / 1000 = 76.
            int luminance = (299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000;
            // A pixel equal to the threshold turns white. Any threshold above 255 turns every
            // pixel black.
            pixels[i] = luminance < threshold ? Color.BLACK : Color.WHITE;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
