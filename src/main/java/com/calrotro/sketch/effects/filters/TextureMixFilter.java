package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * The whole texture, tiled {@code scaling} times per axis, mixed half and half with the picture.
 */
public class TextureMixFilter extends NoDarkEff {

    public TextureMixFilter(Context context, int textureRes, int scaling) {
        super(context, textureRes, scaling);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n"
                + "const float scaling = " + scaling + ";\n",
                "mix(c.rgb, texture2D(u_Texture1, fract(v_TexCoord * scaling)).rgb, 0.5)");
    }
}
