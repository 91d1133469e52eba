package com.calrotro.sketch.sketchphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.calrotro.sketch.sketchphoto.pencil.others.BitmapHelper;

import java.util.HashMap;

/**
 * Makes texture bitmaps the size of a picture from the drawables.
 */
final class FilterSizeHelper {
    static final HashMap<Integer, String> colorTextures = new LineHelper_2();

    /**
     * Returns a new mutable bitmap the size of bitmap, tiled with landscapeDrawable for a
     * landscape (or square) bitmap and with portraitDrawable otherwise.
     */
    static Bitmap getTextureBitmap(Bitmap bitmap, int landscapeDrawable, int portraitDrawable) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap texture = BitmapFactory.decodeResource(BitmapHelper.appContext.getResources(),
                w >= h ? landscapeDrawable : portraitDrawable);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(result).drawPaint(paint);
        return result;
    }
}
