/*
 * Stretches a picture's levels with a colour matrix: in each of red, green and blue, input 20 maps
 * to 0 and 220 maps to 255, and values outside that range clamp to 0 or 255. Alpha passes through
 * unchanged.
 */
package com.calrotro.sketch.sketchphoto.sketches;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Stretches the colour levels of a picture: input 20..220 maps to output 0..255.
 */
public class ColorLevels {
    private static final float IN_BLACK = 20f;
    private static final float IN_WHITE = 220f;

    public Bitmap getColorLevelBitmap(Bitmap bitmap) {
        // scale = 255 / 200 = 1.275 and offset = −20 × 1.275 = −25.5, so 120 becomes 120 × 1.275 −
        // 25.5 = 127.5. ColorMatrix offsets are in 0..255 units.
        float scale = 255f / (IN_WHITE - IN_BLACK);
        float offset = -IN_BLACK * scale;
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0})));
        // The result is drawn into a new bitmap, so the source is left untouched.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
