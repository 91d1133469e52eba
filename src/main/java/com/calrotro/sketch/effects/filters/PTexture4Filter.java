package com.calrotro.sketch.effects.filters;

import android.content.Context;

/**
 * Pencil strokes: like NoDarkEff, luminance picks one of the texture's four tiles, but the darkest
 * tones are also darkened, so shadows go black.
 */
public class PTexture4Filter extends NoDarkEff {

    public PTexture4Filter(Context context, int textureRes, int scaling) {
        super(context, textureRes, scaling);
    }

    @Override
    protected String getFragmentShader() {
        return super.getFragmentShader().replace("gray > 0.18", "gray > 0.25")
                .replace("vec4(color, 1.0)", "vec4(color * min(1.0, gray + 0.6), 1.0)");
    }
}
