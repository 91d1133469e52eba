/*
 * Replaces each pixel with a sample from one quadrant of a tiled texture bitmap, choosing the
 * quadrant by the pixel's luminance. The bitmap is decoded from a resource, shared through
 * TextureCache, and turned into a GL texture on the first frame. Each frame is fed in as two
 * inputs: the incoming image in slot 0 and the bitmap texture in slot 1. destroy frees that
 * texture so a later frame uploads it again.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.calrotro.sketch.utils.TextureCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class NoDarkEff extends MultiInputFilter {
    private int textureid;
    private Bitmap textureBitmap;
    float scaling;
    String shader;

    public NoDarkEff(Context context, int textureRes, int scaling) {
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the bitmap at its stored pixel size instead of scaling it for
        // screen density.
        options.inScaled = false;

        // The cache is keyed by resource id. On a miss the bitmap is decoded and stored, so later
        // instances with the same texture reuse it.
        textureBitmap = TextureCache.getCache().getBitmapFromMemCache(textureRes);

        if (textureBitmap == null) {

            textureBitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, options);

            TextureCache.getCache().addBitmapToMemoryCache(textureRes, textureBitmap);
        }

        // scaling is written into the shader source as a literal. It must be set before the program
        // is built.
        this.scaling = scaling;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resetting the id to 0 makes newTextureReady upload the bitmap again if the filter is
        // used after destroy.
        if (this.textureid != 0) {
            int[] textureIds = new int[]{this.textureid};
            GLES20.glDeleteTextures(1, textureIds, 0);
            this.textureid = 0;
        }
    }

    protected String getFragmentShader() {
        return "" +
                "precision mediump float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "uniform sampler2D u_Texture1;\n" +
                "uniform sampler2D u_Texture2;\n" +
                "varying vec2 v_TexCoord;\n" +
                "const float scaling =" + scaling + ";\n" +
                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                "void main()\n" +
                "{\n" +
                "vec3 color;\n" +
                "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n" +
                "float gray = dot(sample4, W);\n" +
                "vec2 modi = mod(vec2(v_TexCoord.x, v_TexCoord.y), vec2(1.0/scaling))*scaling/2.0;\n" +
                "if(gray > 0.75)\n" +
                "color= texture2D(u_Texture1, modi).rgb;\n" +
                "else if (gray > 0.50)\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n" +
                "else if (gray > 0.18)\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n" +
                "else\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n" +
                "gl_FragColor = vec4(color, 1.0);\n" +
                "}\n";

    }


    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean isNew) {
        // Slots are reset on the first frame or when a different source arrives: the source goes
        // to 0 and this filter to 1, the identity under which the bitmap texture is passed.
        if (this.filterLocations.size() < 2 || !source.equals(this.filterLocations.get(0))) {
            this.clearRegisteredFilterLocations();
            this.registerFilterLocation(source, 0);
            this.registerFilterLocation(this, 1);
        }
        // The upload happens once; the id is kept until destroy resets it.
        if (this.textureid == 0) {
            this.textureid = ImageHelper.bitmapToTexture(this.textureBitmap);
        }
        // The bitmap texture is passed as coming from this filter to match slot 1, then the
        // incoming frame for slot 0.
        super.newTextureReady(this.textureid, this, isNew);
        super.newTextureReady(texture, source, isNew);
    }

}
