package com.calrotro.sketch.sketch.artist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the stored textures, which are the app's assets.
 */
public class SavingHelper {

    /**
     * Returns the texture called name scaled to size x size, or null when there is none.
     */
    public static Bitmap getBitmapScale(Context context, String name, int size) {
        try (InputStream in = context.getAssets().open(name)) {
            Bitmap texture = BitmapFactory.decodeStream(in);
            return texture == null ? null : Bitmap.createScaledBitmap(texture, size, size, true);
        } catch (IOException e) {
            return null;
        }
    }
}
