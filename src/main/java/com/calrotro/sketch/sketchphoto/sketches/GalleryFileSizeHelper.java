package com.calrotro.sketch.sketchphoto.sketches;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Scaling, merging and blurring of bitmaps. Every bitmap returned is new and mutable.
 */
public class GalleryFileSizeHelper {

    public static Bitmap scaleBitmap(Bitmap bitmap, double scale) {
        return scaled(bitmap, (int) Math.round(bitmap.getWidth() * scale), (int) Math.round(bitmap.getHeight() * scale));
    }

    /** Draws top onto bitmap with mode; bitmap keeps the result. */
    public static void makeBitmapForMerge(Context context, Bitmap bitmap, Bitmap top, PorterDuff.Mode mode) {
        mergeBitmapWithPorterMode(top, bitmap, mode);
    }

    /** Draws from, stretched to the size of into, onto into with mode. */
    public static void mergeBitmapWithPorterMode(Bitmap from, Bitmap into, PorterDuff.Mode mode) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(into).drawBitmap(from, null, new Rect(0, 0, into.getWidth(), into.getHeight()), paint);
    }

    /** Draws a white border of the given width along the edges of bitmap. */
    public static void drawRectToBitmap(Bitmap bitmap, float width) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        new Canvas(bitmap).drawRect(width / 2, width / 2, bitmap.getWidth() - width / 2, bitmap.getHeight() - width / 2, paint);
    }

    /** Returns a copy of bitmap blurred by halving it until a pixel spans radius, then scaling back. */
    public static Bitmap getBlurBitmap(Bitmap bitmap, int radius) {
        Bitmap small = bitmap;
        for (int span = 1; span < radius; span *= 2) {
            small = scaled(small, Math.max(1, small.getWidth() / 2), Math.max(1, small.getHeight() / 2));
        }
        return scaled(small, bitmap.getWidth(), bitmap.getHeight());
    }

    private static Bitmap scaled(Bitmap bitmap, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
