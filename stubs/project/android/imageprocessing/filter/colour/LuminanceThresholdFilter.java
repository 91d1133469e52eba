// Stand-in for the GL filter library's LuminanceThresholdFilter: white from the threshold luminance up.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class LuminanceThresholdFilter extends BasicFilter {

    public LuminanceThresholdFilter(float threshold) {
        setUniform("u_Threshold", threshold);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Threshold;\n", "vec3(step(u_Threshold, dot(c.rgb, W)))");
    }
}
