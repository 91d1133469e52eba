// Stand-in for the GL filter library's UnsharpMaskFilter: sharpens by pushing each pixel away from its blur.
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class UnsharpMaskFilter extends BasicFilter {
    private final int blurSize;

    // blurSize: the box blur's radius in texels. intensity: 1 leaves the picture, more sharpens.
    public UnsharpMaskFilter(int blurSize, float intensity) {
        this.blurSize = blurSize;
        setIntensity(intensity);
    }

    public void setIntensity(float intensity) {
        setUniform("u_Intensity", intensity);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("const int R = " + blurSize + ";\n"
                        + "uniform float u_Intensity;\n"
                        + "vec3 blur() {\n"
                        + "  vec3 sum = vec3(0.0);\n"
                        + "  for (int i = -R; i <= R; i++) for (int j = -R; j <= R; j++)\n"
                        + "    sum += texel(float(i), float(j)).rgb;\n"
                        + "  return sum / float((2 * R + 1) * (2 * R + 1));\n"
                        + "}\n",
                "mix(blur(), c.rgb, u_Intensity)");
    }
}
