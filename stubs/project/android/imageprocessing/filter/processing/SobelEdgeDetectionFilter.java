// Stand-in for the GL filter library's SobelEdgeDetectionFilter: Sobel edge magnitude, white edges on black.
package project.android.imageprocessing.filter.processing;

import project.android.imageprocessing.filter.BasicFilter;

public class SobelEdgeDetectionFilter extends BasicFilter {

    @Override
    protected String getFragmentShader() {
        return colourShader("", "vec3(sobel())");
    }
}
