// Stand-in for the GL filter library's BitmapInput: feeds a Bitmap into a filter graph.
package project.android.imageprocessing.input;

import android.graphics.Bitmap;

import project.android.imageprocessing.helper.ImageHelper;

public class BitmapInput extends GLTextureOutputRenderer {
    private final Bitmap bitmap;

    public BitmapInput(Bitmap bitmap) {
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    @Override
    protected void drawFrame() {
        // Uploaded once, on the first frame; destroy resets the id, so the next frame uploads again.
        if (outputTexture == 0) {
            outputTexture = ImageHelper.bitmapToTexture(bitmap);
        }
    }
}
