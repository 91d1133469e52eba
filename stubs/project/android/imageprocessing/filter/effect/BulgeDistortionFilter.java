// Stand-in for the GL filter library's BulgeDistortionFilter: magnifies a round area around a centre.
package project.android.imageprocessing.filter.effect;

import android.graphics.PointF;

import project.android.imageprocessing.filter.BasicFilter;

public class BulgeDistortionFilter extends BasicFilter {

    // center and radius in texture units; scale 0..1 bulges, below 0 pinches; aspectRatio stretches the height.
    public BulgeDistortionFilter(PointF center, float scale, float radius, float aspectRatio) {
        setUniform("u_Center", center.x, center.y);
        setUniform("u_Scale", scale);
        setUniform("u_Radius", radius);
        setUniform("u_AspectRatio", aspectRatio);
    }

    @Override
    protected String getFragmentShader() {
        return HEADER + "uniform vec2 u_Center;\n"
                + "uniform float u_Scale;\n"
                + "uniform float u_Radius;\n"
                + "uniform float u_AspectRatio;\n"
                + "void main() {\n"
                + "  vec2 d = v_TexCoord - u_Center;\n"
                + "  float k = 1.0 - max(u_Radius - length(d * vec2(1.0, u_AspectRatio)), 0.0) / u_Radius * u_Scale;\n"
                + "  gl_FragColor = texture2D(u_Texture0, u_Center + d * k * k);\n"
                + "}\n";
    }
}
