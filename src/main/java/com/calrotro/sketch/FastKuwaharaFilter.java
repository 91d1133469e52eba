/*
 * Builds a GLSL fragment shader that smooths a picture while keeping its edges. For each pixel it
 * scores four quadrants, one toward each diagonal, by the colour variance of four corner samples,
 * and the pixel takes the mean colour of the lowest-scoring quadrant. The radius is fixed when the
 * filter is built and is written into the shader text as a constant.
 */
package com.calrotro.sketch;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Cheap Kuwahara: each of the four quadrants is judged by its four corner texels only, radius
 * texels apart, and the pixel takes the mean of the calmest one.
 */
public class FastKuwaharaFilter extends BasicFilter {
    /**
     * This value is written into the shader source as R rather than passed as a uniform, so a
     * different radius needs a new filter.
     */
    private final int radius;

    public FastKuwaharaFilter(int radius) {
        this.radius = radius;
    }

    @Override
    protected String getFragmentShader() {
        // The radius is written as an integer followed by ".0", so 3 becomes the float literal
        // 3.0. quadrant returns the mean in rgb and, in alpha, the per-channel variances E[x²] −
        // E[x]² summed. Because only a strictly smaller alpha replaces best, ties keep the earlier
        // quadrant.
        return HEADER + "const float R = " + radius + ".0;\n"
                + "vec4 quadrant(float x, float y) {\n"
                + "  vec3 a = texel(0.0, 0.0).rgb;\n"
                + "  vec3 b = texel(x * R, 0.0).rgb;\n"
                + "  vec3 c = texel(0.0, y * R).rgb;\n"
                + "  vec3 d = texel(x * R, y * R).rgb;\n"
                + "  vec3 mean = (a + b + c + d) / 4.0;\n"
                + "  vec3 squares = (a * a + b * b + c * c + d * d) / 4.0;\n"
                + "  return vec4(mean, dot(squares - mean * mean, vec3(1.0)));\n"
                + "}\n"
                + "void main() {\n"
                + "  vec4 best = quadrant(-1.0, -1.0);\n"
                + "  vec4 q = quadrant(1.0, -1.0);\n"
                + "  if (q.a < best.a) best = q;\n"
                + "  q = quadrant(-1.0, 1.0);\n"
                + "  if (q.a < best.a) best = q;\n"
                + "  q = quadrant(1.0, 1.0);\n"
                + "  if (q.a < best.a) best = q;\n"
                + "  gl_FragColor = vec4(best.rgb, 1.0);\n"
                + "}\n";
    }
}
