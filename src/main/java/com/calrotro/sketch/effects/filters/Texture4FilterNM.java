package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * Luminance picks one of the texture's four tiles, as in NoDarkEff, and the tile is multiplied by
 * the picture's colour, so the colour stays.
 */
public class Texture4FilterNM extends NoDarkEff {

    public Texture4FilterNM(Context context, int mTexture, int plate) {
        super(context, mTexture, plate);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n"
                + "const float scaling = " + plakes + ";\n"
                + "vec3 stroke(float gray) {\n"
                + "  vec2 tile = gray > 0.75 ? vec2(0.0) : gray > 0.5 ? vec2(0.5, 0.0)"
                + " : gray > 0.18 ? vec2(0.0, 0.5) : vec2(0.5);\n"
                + "  return texture2D(u_Texture1, fract(v_TexCoord * scaling) / 2.0 + tile).rgb;\n"
                + "}\n", "stroke(dot(c.rgb, W)) * c.rgb");
    }
}
