// Stand-in for the GL filter library's FalseColourFilter: luminance onto a dark-to-light ramp.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class FalseColourFilter extends BasicFilter {

    public FalseColourFilter(float[] dark, float[] light) {
        setUniform("u_Dark", dark);
        setUniform("u_Light", light);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform vec3 u_Dark;\nuniform vec3 u_Light;\n", "mix(u_Dark, u_Light, dot(c.rgb, W))");
    }
}
