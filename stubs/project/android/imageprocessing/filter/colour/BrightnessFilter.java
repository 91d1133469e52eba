// Stand-in for the GL filter library's BrightnessFilter: adds a brightness offset to each channel.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class BrightnessFilter extends BasicFilter {

    public BrightnessFilter(float brightness) {
        setBrightness(brightness);
    }

    public void setBrightness(float brightness) {
        setUniform("u_Brightness", brightness);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Brightness;\n", "c.rgb + u_Brightness");
    }
}
