package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * Sparse strokes: light tones stay white; only mid and dark tones get one of the texture's two
 * darker tiles.
 */
public class Texture4CoolFilter extends NoDarkEff {

    public Texture4CoolFilter(Context context, int textureRes, int scaling) {
        super(context, textureRes, scaling);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n"
                + "const float scaling = " + scaling + ";\n"
                + "vec3 stroke(float gray) {\n"
                + "  vec2 tile = gray > 0.3 ? vec2(0.0, 0.5) : vec2(0.5);\n"
                + "  vec3 s = texture2D(u_Texture1, fract(v_TexCoord * scaling) / 2.0 + tile).rgb;\n"
                + "  return gray > 0.6 ? vec3(1.0) : s;\n"
                + "}\n", "stroke(dot(c.rgb, W))");
    }
}
