// Stand-in for the GL filter library's AdaptiveThresholdFilter: black where darker than the surroundings, else white.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class AdaptiveThresholdFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        // The surroundings: the mean luminance of 5x5 samples two texels apart.
        return colourShader("float mean() {\n"
                        + "  float sum = 0.0;\n"
                        + "  for (int i = -2; i <= 2; i++) for (int j = -2; j <= 2; j++)\n"
                        + "    sum += dot(texel(2.0 * float(i), 2.0 * float(j)).rgb, W);\n"
                        + "  return sum / 25.0;\n"
                        + "}\n",
                "vec3(step(mean() - 0.05, dot(c.rgb, W)))");
    }
}
