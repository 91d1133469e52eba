// Stand-in for the GL filter library's EmbossFilter: adds the picture's diagonal relief.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class EmbossFilter extends BasicFilter {

    public EmbossFilter(float intensity) {
        setUniform("u_Intensity", intensity);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform float u_Intensity;\n", "c.rgb + u_Intensity * (2.0 * (texel(1.0, 1.0) - texel(-1.0, -1.0))"
                + " + texel(1.0, 0.0) - texel(-1.0, 0.0) + texel(0.0, 1.0) - texel(0.0, -1.0)).rgb");
    }
}
