// Stand-in for the GL filter library's KuwaharaFilter: the mean of the calmest quadrant.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class KuwaharaFilter extends BasicFilter {
    private final int radius;

    public KuwaharaFilter(int radius) {
        this.radius = radius;
    }

    @Override
    protected String getFragmentShader() {
        // quadrant(dir): mean colour and variance of the (R+1)x(R+1) texels towards dir.
        return HEADER + "const int R = " + radius + ";\n"
                + "vec4 quadrant(vec2 dir) {\n"
                + "  vec3 sum = vec3(0.0);\n"
                + "  vec3 squares = vec3(0.0);\n"
                + "  for (int i = 0; i <= R; i++) for (int j = 0; j <= R; j++) {\n"
                + "    vec3 c = texel(dir.x * float(i), dir.y * float(j)).rgb;\n"
                + "    sum += c;\n"
                + "    squares += c * c;\n"
                + "  }\n"
                + "  float n = float((R + 1) * (R + 1));\n"
                + "  vec3 mean = sum / n;\n"
                + "  return vec4(mean, dot(squares / n - mean * mean, vec3(1.0)));\n"
                + "}\n"
                + "void main() {\n"
                + "  vec4 best = quadrant(vec2(-1.0, -1.0));\n"
                + "  vec4 q = quadrant(vec2(1.0, -1.0));\n"
                + "  if (q.a < best.a) best = q;\n"
                + "  q = quadrant(vec2(-1.0, 1.0));\n"
                + "  if (q.a < best.a) best = q;\n"
                + "  q = quadrant(vec2(1.0, 1.0));\n"
                + "  if (q.a < best.a) best = q;\n"
                + "  gl_FragColor = vec4(best.rgb, 1.0);\n"
                + "}\n";
    }
}
