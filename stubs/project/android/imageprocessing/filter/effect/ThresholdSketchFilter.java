// Stand-in for the GL filter library's ThresholdSketchFilter: black where Sobel edges reach the threshold.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class ThresholdSketchFilter extends BasicFilter {

    public ThresholdSketchFilter(float threshold) {
        setUniform("u_Threshold", threshold);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Threshold;\n", "vec3(1.0 - step(u_Threshold, sobel()))");
    }
}
