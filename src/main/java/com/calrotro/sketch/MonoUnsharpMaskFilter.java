package com.calrotro.sketch;

import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

/**
 * Unsharp mask whose output is the grey of the sharpened colour.
 */
public class MonoUnsharpMaskFilter extends UnsharpMaskFilter {

    public MonoUnsharpMaskFilter(int blurSize, float intensity) {
        super(blurSize, intensity);
    }

    @Override
    protected String getFragmentShader() {
        // The parent's pass runs as sharpen(); its colour is then turned to its luminance.
        return super.getFragmentShader().replace("void main(", "void sharpen(")
                + "void main() {\n"
                + "  sharpen();\n"
                + "  gl_FragColor = vec4(vec3(dot(gl_FragColor.rgb, W)), gl_FragColor.a);\n"
                + "}\n";
    }
}
