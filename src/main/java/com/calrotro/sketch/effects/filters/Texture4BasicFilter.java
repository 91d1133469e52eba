package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * The texture's first tile, stretched once over the picture and multiplied with it.
 */
public class Texture4BasicFilter extends NoDarkEff {

    public Texture4BasicFilter(Context context, int textureRes) {
        super(context, textureRes, 1);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n",
                "c.rgb * texture2D(u_Texture1, v_TexCoord / 2.0).rgb");
    }
}
