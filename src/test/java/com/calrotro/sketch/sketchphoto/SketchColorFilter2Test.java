/*
 * Robolectric tests of two picture operations. The first gives SketchColorFilter2 a light picture
 * with a dark square, then checks that the sketch keeps the picture's size and is clearly darker
 * inside the square than in a light area. The second checks where ThresoldHelper places its cut.
 * meanLuminance measures brightness over a rectangle of pixels.
 */
package com.calrotro.sketch.sketchphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.calrotro.sketch.sketchphoto.sketches.ThresoldHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SketchColorFilter2Test {

    @Test
    public void sketchIsDarkerWhereThePictureIsDark() throws Throwable {
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // The background is light and the dark square covers x 100 to 199 and y 50 to 149.
        source.eraseColor(Color.rgb(230, 225, 220));
        for (int x = 100; x < 200; x++) {
            for (int y = 50; y < 150; y++) {
                source.setPixel(x, y, Color.rgb(30, 20, 25));
            }
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap sketch = new SketchColorFilter2(activity, new Handler(Looper.getMainLooper())).getSketchFromBH(source);

        assertEquals(300, sketch.getWidth());
        assertEquals(200, sketch.getHeight());
        // Both windows stay 10 px clear of the square's edges: 110..189 by 60..139 inside it, and
        // 10..89 by 10..189 in the light strip to its left. The inside must be at least 20 units
        // darker on the 0 to 255 scale.
        assertTrue(meanLuminance(sketch, 110, 60, 190, 140) + 20 < meanLuminance(sketch, 10, 10, 90, 190));
    }

    @Test
    public void thresholdMakesBelowBlackAndTheRestWhite() {
        Bitmap grey = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        // The three greys sit on either side of the cut: 99 is below 100 and must be black, while
        // 100 itself must be white, so the cut is strictly below the threshold.
        grey.setPixel(0, 0, Color.rgb(99, 99, 99));
        grey.setPixel(1, 0, Color.rgb(100, 100, 100));
        grey.setPixel(2, 0, Color.rgb(101, 101, 101));
        ThresoldHelper th = new ThresoldHelper();
        th.setThresholdValue(100);
        Bitmap result = th.getThresholdBitmap(grey);

        assertEquals(Color.BLACK, result.getPixel(0, 0));
        assertEquals(Color.WHITE, result.getPixel(1, 0));
        assertEquals(Color.WHITE, result.getPixel(2, 0));
    }

    /**
     * Mean of 0.299 R + 0.587 G + 0.114 B over x in [left, right) and y in [top, bottom). For
     * example, the source's dark pixel (30, 20, 25) gives 8.97 + 11.74 + 2.85 = 23.56.
     */
    private static double meanLuminance(Bitmap b, int left, int top, int right, int bottom) {
        double sum = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                int p = b.getPixel(x, y);
                sum += 0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p);
            }
        }
        // An empty rectangle divides 0.0 by 0 and gives NaN, which fails any comparison in the
        // caller.
        return sum / ((right - left) * (bottom - top));
    }
}
