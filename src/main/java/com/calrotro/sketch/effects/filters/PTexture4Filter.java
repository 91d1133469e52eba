package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * Pencil strokes: like NoDarkEff, luminance picks one of the texture's four tiles, but the darkest
 * tones are also darkened, so shadows go black.
 */
public class PTexture4Filter extends NoDarkEff {

    public PTexture4Filter(Context context, int mTexture, int plate) {
        super(context, mTexture, plate);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n"
                + "const float scaling = " + plakes + ";\n"
                + "vec3 stroke(float gray) {\n"
                + "  vec2 tile = gray > 0.75 ? vec2(0.0) : gray > 0.5 ? vec2(0.5, 0.0)"
                + " : gray > 0.25 ? vec2(0.0, 0.5) : vec2(0.5);\n"
                + "  return texture2D(u_Texture1, fract(v_TexCoord * scaling) / 2.0 + tile).rgb"
                + " * min(1.0, gray + 0.6);\n"
                + "}\n", "stroke(dot(c.rgb, W))");
    }
}
