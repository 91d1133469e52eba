package com.calrotro.sketch.sketchphoto.sketches;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * A simple grey sketch: the grey picture colour-dodged with its inverted blur, so flat areas
 * go white and edges stay dark. The value is the blur radius.
 */
public class SecondSketchFilter {
    private int value;

    public void setSimpleSketchValue(int value) {
        this.value = value;
    }

    public Bitmap getSimpleSketch(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(grey));
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        int[] pixels = new int[w * h];
        int[] blurred = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        GalleryFileSizeHelper.getBlurBitmap(result, value).getPixels(blurred, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Colour dodge with the inverted blur: g / (1 - (1 - b)) = g / b
            int g = Math.min(255, Color.red(pixels[i]) * 255 / Math.max(1, Color.red(blurred[i])));
            pixels[i] = Color.rgb(g, g, g);
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
