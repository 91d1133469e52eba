package com.calrotro.sketch.sketchphoto.pencil.others;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

/**
 * Base of the bitmap sketch filters. Keeps the application context, from which the texture
 * helpers load their drawables.
 */
public abstract class BitmapHelper {
    public static Context appContext;

    public BitmapHelper(Activity activity, Handler handler) {
        appContext = activity.getApplicationContext();
    }

    public abstract Bitmap getSketchFromBH(Bitmap source) throws Throwable;
}
