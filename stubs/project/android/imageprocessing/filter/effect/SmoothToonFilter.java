// Stand-in for the GL filter library's SmoothToonFilter: smoothed colours cut to a few levels, with black edges.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class SmoothToonFilter extends BasicFilter {

    // threshold: Sobel magnitude of an edge; blurSize: spacing in texels of the 3x3 smoothing; levels per channel.
    public SmoothToonFilter(float threshold, float blurSize, float levels) {
        setUniform("u_Threshold", threshold);
        setUniform("u_BlurSize", blurSize);
        setUniform("u_Levels", levels);
    }

    public void setLevels(int levels) {
        setUniform("u_Levels", levels);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Threshold;\n"
                        + "uniform float u_BlurSize;\n"
                        + "uniform float u_Levels;\n"
                        + "vec3 smoothed() {\n"
                        + "  vec3 sum = vec3(0.0);\n"
                        + "  for (int i = -1; i <= 1; i++) for (int j = -1; j <= 1; j++)\n"
                        + "    sum += texel(float(i) * u_BlurSize, float(j) * u_BlurSize).rgb;\n"
                        + "  return sum / 9.0;\n"
                        + "}\n",
                "floor(smoothed() * u_Levels + 0.5) / u_Levels * step(sobel(), u_Threshold)");
    }
}
