/*
 * Robolectric tests of ImageActivity, with GLSurfaceView replaced by a shadow that counts
 * requestRender calls. A real 16 x 12 PNG is written to a temporary folder, and its path is put in
 * SelectActivity.selectedImagePath before the activity is built, because onCreate reads it. The
 * tests check that each of the 22 buttons swaps in its effect's filter and sends a new frame to
 * the screen texture. They also check that the first effect's bars set its parameters and ask for
 * one render each, and that an unreadable path makes the activity show a toast and finish.
 */
package com.calrotro.sketch.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.calrotro.sketch.effects.filters.MyMainEffect;
import com.calrotro.sketch.photo.R;
import com.calrotro.sketch.sketch.photo.SelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageActivityTest.CountingGLSurfaceView.class)
public class ImageActivityTest {

    /** Counts the renders a GLSurfaceView is asked for. */
    @Implements(GLSurfaceView.class)
    public static class CountingGLSurfaceView extends ShadowGLSurfaceView {
        /**
         * This counts requestRender calls on the shadowed view.
         */
        int renders;

        @Implementation
        protected void requestRender() {
            // This replaces the real method, so no GL thread draws; only the count changes.
            renders++;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup() runs create, start and resume, so the activity is returned with effect 0 already
     * shown.
     */
    private ImageActivity open() throws Exception {
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelectActivity.selectedImagePath = file.getPath();
        return Robolectric.buildActivity(ImageActivity.class).setup().get();
    }

    @Test
    public void everyEffectSendsAFrameToTheScreen() throws Exception {
        ImageActivity activity = open();
        LinearLayout buttons = activity.findViewById(R.id.effectsLayout);
        assertEquals(22, buttons.getChildCount());
        // The surface is sized 16 x 12 to match the picture before frames are drawn by hand with
        // onDrawFrame.
        activity.renderer.onSurfaceChanged(null, 16, 12);
        int[] firstEffectFrames = new int[1];
        // This listener stays on effect 0's filter through every later swap. The final check wants
        // exactly one frame, so once effect 0's filter is detached from the input it must get no
        // more frames.
        activity.effects[0].getFilter().addTarget((texture, source, newData) -> firstEffectFrames[0]++);
        int previous = 0;
        for (int i = 0; i < 22; i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(activity.effects[i].getFilter(), activity.filter);
            activity.renderer.onDrawFrame(null);
            int texture = activity.output.getTexture();
            assertNotEquals("effect " + i, 0, texture);
            // Each effect must give a texture id that is neither 0 nor the previous effect's id.
            assertNotEquals("effect " + i, previous, texture);
            previous = texture;
        }
        assertEquals(1, firstEffectFrames[0]);
    }

    @Test
    public void barsSetTheFilterAndAskForARender() throws Exception {
        ImageActivity activity = open();
        CountingGLSurfaceView view = Shadow.extract(activity.glView);
        LinearLayout settings = activity.findViewById(R.id.settingsLayout);
        String[] names = {MyMainEffect.BRIGHTNESS, MyMainEffect.CONTRAST, MyMainEffect.SATURATION};
        // The first effect shows three bars, in the order brightness, contrast, saturation, each
        // with a maximum of 10.
        assertEquals(3, settings.getChildCount());
        for (int i = 0; i < 3; i++) {
            int renders = view.renders;
            SeekBar bar = settings.getChildAt(i).findViewById(R.id.seekbar);
            assertEquals(10, bar.getMax());
            // Moving a bar to 7 must set that parameter to 7 and add exactly one render.
            bar.setProgress(7);
            assertEquals(names[i], 7f, activity.filter.getParameter(names[i]), 0.001f);
            assertEquals(renders + 1, view.renders);
        }
        int renders = view.renders;
        // Effect 1 shows no bars, and swapping to it adds one render.
        activity.filterChanged(1);
        assertEquals(0, settings.getChildCount());
        assertEquals(renders + 1, view.renders);
    }

    @Test
    public void unreadablePictureClosesTheScreen() {
        SelectActivity.selectedImagePath = new File(folder.getRoot(), "missing.png").getPath();
        // Only create() runs, because the activity finishes inside onCreate. The toast text must
        // match the activity's text word for word.
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).create().get();
        assertEquals("This picture can't be read", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
