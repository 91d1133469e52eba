// Stand-in for the GL filter library's SaturationFilter: mixes each pixel with its grey (0 grey, 1 unchanged).
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class SaturationFilter extends BasicFilter {

    public SaturationFilter(float saturation) {
        setSaturation(saturation);
    }

    public void setSaturation(float saturation) {
        setUniform("u_Saturation", saturation);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Saturation;\n", "mix(vec3(dot(c.rgb, W)), c.rgb, u_Saturation)");
    }
}
