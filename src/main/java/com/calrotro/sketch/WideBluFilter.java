package com.calrotro.sketch;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Box blur over 7 x 7 samples spaced blur apart in texture units, so 0.003 spans about 2% of the
 * picture; 0 leaves it unchanged.
 */
public class WideBluFilter extends BasicFilter {

    public WideBluFilter(float blur) {
        setBlur(blur);
    }

    public void setBlur(float blur) {
        setUniform("u_Blur", blur);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Blur;\n"
                + "vec3 blur() {\n"
                + "  vec3 sum = vec3(0.0);\n"
                + "  for (int i = -3; i <= 3; i++) for (int j = -3; j <= 3; j++)\n"
                + "    sum += texture2D(u_Texture0, v_TexCoord + vec2(float(i), float(j)) * u_Blur).rgb;\n"
                + "  return sum / 49.0;\n"
                + "}\n", "blur()");
    }
}
