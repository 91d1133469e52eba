/*
 * Turns a source bitmap into a colored pencil-style picture through one fixed pipeline in
 * getSketchFromBH. Three thresholded copies, at 80, 120 and 40, are each screened with their own
 * drawable texture. They are then folded together with DARKEN and MULTIPLY. The result is
 * multiplied with a color level layer and screened onto a blurred copy of the source, which is
 * returned. Each intermediate bitmap is recycled right after the merge that consumes it.
 */
package com.calrotro.sketch.sketchphoto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import com.calrotro.sketch.photo.R;
import com.calrotro.sketch.sketch.artist.SavingHelper;
import com.calrotro.sketch.sketchphoto.pencil.others.BitmapHelper;
import com.calrotro.sketch.sketchphoto.sketches.ColorLevels;
import com.calrotro.sketch.sketchphoto.sketches.GalleryFileSizeHelper;
import com.calrotro.sketch.sketchphoto.sketches.SecondSketchFilter;
import com.calrotro.sketch.sketchphoto.sketches.ThresoldHelper;

/**
 * Builds a colored pencil sketch by layering several thresholded, textured copies of the
 * picture over a color level layer.
 */
public class SketchColorFilter2 extends BitmapHelper {
    private Context context;

    public SketchColorFilter2(Activity context, Handler handler) {
        super(context, handler);
        this.context = context;
    }

    /**
     * Key into FilterSizeHelper.colorTextures and, on the fallback path, the simple sketch value.
     */
    int colorPencilValue = 2;
    /**
     * Threshold for the first layer only; the second and third layers use the fixed values 120 and
     * 40.
     */
    int colorPencilValue2 = 80;

    @Override
    public Bitmap getSketchFromBH(Bitmap source) throws Throwable {

        // Uses a factor of 1.0. The unscaled source is still used for the color texture size and
        // for the fallback sketch.
        Bitmap scaledSource = GalleryFileSizeHelper.scaleBitmap(source, 1.0);
        ThresoldHelper th = new ThresoldHelper();

        th.setThresholdValue(colorPencilValue2);
        Bitmap thresoldBitmap_1 = th.getThresholdBitmap(scaledSource);
        Bitmap texture = FilterSizeHelper.getTextureBitmap(thresoldBitmap_1, R.drawable.sketch_6, R.drawable.sketch_6);
        // The return value is discarded; the following steps keep working with thresoldBitmap_1 as
        // the textured layer.
        GalleryFileSizeHelper.makeBitmapForMerge(context, thresoldBitmap_1, texture, PorterDuff.Mode.SCREEN);
        th.setThresholdValue(120);

        Bitmap thresoldBitmap_2 = th.getThresholdBitmap(scaledSource);
        texture = FilterSizeHelper.getTextureBitmap(thresoldBitmap_2, R.drawable.sketch_5, R.drawable.sketch_5);
        GalleryFileSizeHelper.makeBitmapForMerge(context, thresoldBitmap_2, texture, PorterDuff.Mode.SCREEN);

        // thresoldBitmap_1 is recycled right after this call while thresoldBitmap_2 carries on, so
        // the merge result is read from the second argument. The same holds for every merge below.
        GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldBitmap_1, thresoldBitmap_2, PorterDuff.Mode.DARKEN);

        // The null and isRecycled checks keep recycle from running twice on the same bitmap.
        if (thresoldBitmap_1 != null && !thresoldBitmap_1.isRecycled()) {
            thresoldBitmap_1.recycle();
            System.gc();
        }
        th.setThresholdValue(40);
        Bitmap thresoldBitmap_3 = th.getThresholdBitmap(scaledSource);
        texture = FilterSizeHelper.getTextureBitmap(thresoldBitmap_3, R.drawable.sketch_1, R.drawable.sketch_1);
        GalleryFileSizeHelper.makeBitmapForMerge(context, thresoldBitmap_3, texture, PorterDuff.Mode.SCREEN);
        GalleryFileSizeHelper.drawRectToBitmap(thresoldBitmap_3, 50.0F);

        GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldBitmap_2, thresoldBitmap_3, PorterDuff.Mode.MULTIPLY);

        if (thresoldBitmap_2 != null && !thresoldBitmap_2.isRecycled()) {
            thresoldBitmap_2.recycle();
            System.gc();
        }

        // The texture is sized to the shorter side of the source: an 800x600 source asks for 600.
        Bitmap colorBitmap = SavingHelper.getBitmapScale(context, FilterSizeHelper.colorTextures.get(colorPencilValue), Math.min(source.getWidth(), source.getHeight()));

        // Without a stored color texture, the color layer is built from a simple sketch of the source
        if (colorBitmap == null) {
            SecondSketchFilter ssf = new SecondSketchFilter();
            ssf.setSimpleSketchValue(colorPencilValue);
            ColorLevels cl = new ColorLevels();
            Bitmap colorLevels = cl.getColorLevelBitmap(ssf.getSimpleSketch(source));
            GalleryFileSizeHelper.mergeBitmapWithPorterMode(colorLevels, thresoldBitmap_3, PorterDuff.Mode.MULTIPLY);
            if (colorLevels != null && !colorLevels.isRecycled()) {
                colorLevels.recycle();
                System.gc();
            }

            // blurBitmap is a new bitmap made from scaledSource and is what the caller receives.
            // thresoldBitmap_3 is screened onto it and then recycled.
            Bitmap blurBitmap = GalleryFileSizeHelper.getBlurBitmap(scaledSource, 90);
            GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldBitmap_3, blurBitmap, PorterDuff.Mode.SCREEN);
            if (thresoldBitmap_3 != null && !thresoldBitmap_3.isRecycled()) {
                thresoldBitmap_3.recycle();
                System.gc();
            }
            System.gc();
            return blurBitmap;
        } else {
            // These are the same steps as the fallback branch, except that the color levels come
            // from the stored texture instead of a sketch of the source.
            ColorLevels cl = new ColorLevels();
            Bitmap colorLevels = cl.getColorLevelBitmap(colorBitmap);
            GalleryFileSizeHelper.mergeBitmapWithPorterMode(colorLevels, thresoldBitmap_3, PorterDuff.Mode.MULTIPLY);
            if (colorLevels != null && !colorLevels.isRecycled()) {
                colorLevels.recycle();
                System.gc();
            }
            Bitmap blurBitmap = GalleryFileSizeHelper.getBlurBitmap(scaledSource, 90);
            GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldBitmap_3, blurBitmap, PorterDuff.Mode.SCREEN);
            if (thresoldBitmap_3 != null && !thresoldBitmap_3.isRecycled()) {
                thresoldBitmap_3.recycle();
                System.gc();
            }
            System.gc();
            return blurBitmap;
        }
    }
}
