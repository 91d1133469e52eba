// Stand-in for the GL filter library's SketchFilter: Sobel edges as dark lines on white.
package project.android.imageprocessing.filter.effect;

import project.android.imageprocessing.filter.BasicFilter;

public class SketchFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        return colourShader("", "vec3(1.0 - sobel())");
    }
}
