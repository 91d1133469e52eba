// Stand-in for the GL filter library's SepiaFilter: the classic sepia tone matrix.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class SepiaFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        return colourShader("", "vec3(dot(c.rgb, vec3(0.393, 0.769, 0.189)), dot(c.rgb, vec3(0.349, 0.686, 0.168)),"
                + " dot(c.rgb, vec3(0.272, 0.534, 0.131)))");
    }
}
