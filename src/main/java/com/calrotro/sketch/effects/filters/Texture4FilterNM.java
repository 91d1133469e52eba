package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * Luminance picks one of the texture's four tiles, as in NoDarkEff, and the tile is multiplied by
 * the picture's colour, so the colour stays.
 */
public class Texture4FilterNM extends NoDarkEff {

    public Texture4FilterNM(Context context, int textureRes, int scaling) {
        super(context, textureRes, scaling);
    }

    @Override
    protected String getFragmentShader() {
        return super.getFragmentShader().replace("vec4(color, 1.0)", "vec4(color * sample4, 1.0)");
    }
}
