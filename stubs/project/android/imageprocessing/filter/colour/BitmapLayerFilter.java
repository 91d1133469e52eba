// Stand-in part of the GL filter library's LookupFilter and ToneCurveFilter: also samples a bitmap as u_Texture1.
package project.android.imageprocessing.filter.colour;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.helper.ImageHelper;

abstract class BitmapLayerFilter extends BasicFilter {
    private final Bitmap layer;
    private int layerTexture;

    BitmapLayerFilter(Bitmap layer) {
        this.layer = layer;
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        if (layerTexture == 0) {
            layerTexture = ImageHelper.bitmapToTexture(layer);
        }
        bindTexture(1, layerTexture);
    }

    @Override
    public void destroy() {
        super.destroy();
        GLES20.glDeleteTextures(1, new int[]{layerTexture}, 0);
        layerTexture = 0;
    }
}
