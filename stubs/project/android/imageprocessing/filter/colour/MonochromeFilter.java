// Stand-in for the GL filter library's MonochromeFilter: the grey picture, tinted.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class MonochromeFilter extends BasicFilter {

    // The tint overlays the grey, so 0.5 grey leaves it as it is and darker tints darken it.
    public MonochromeFilter(float[] color, float intensity) {
        setUniform("u_Color", color);
        setUniform("u_Intensity", intensity);
    }

    public void setColorls(float red, float green, float blue) {
        setUniform("u_Color", red, green, blue);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform vec3 u_Color;\n"
                        + "uniform float u_Intensity;\n"
                        + "vec3 tint(float l) {\n"
                        + "  return mix(2.0 * l * u_Color, 1.0 - 2.0 * (1.0 - l) * (1.0 - u_Color), step(0.5, l));\n"
                        + "}\n",
                "mix(c.rgb, tint(dot(c.rgb, W)), u_Intensity)");
    }
}
