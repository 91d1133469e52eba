// Stand-in part of the GL filter library's blend filters: two inputs, slot 0 the base b, slot 1 the layer l.
package project.android.imageprocessing.filter.blend;

import project.android.imageprocessing.filter.MultiInputFilter;

abstract class BlendFilter extends MultiInputFilter {
    private final String rgb;

    // rgb: the blended colour as a GLSL expression of b and l (vec3 each), clamped to 0..1.
    BlendFilter(String rgb) {
        super(2);
        this.rgb = rgb;
    }

    @Override
    protected String getFragmentShader() {
        return HEADER + "uniform sampler2D u_Texture1;\n"
                + "void main() {\n"
                + "  vec4 base = texture2D(u_Texture0, v_TexCoord);\n"
                + "  vec3 b = base.rgb;\n"
                + "  vec3 l = texture2D(u_Texture1, v_TexCoord).rgb;\n"
                + "  gl_FragColor = vec4(clamp(" + rgb + ", 0.0, 1.0), base.a);\n"
                + "}\n";
    }
}
