// Stand-in for the GL filter library's PinchDistortionFilter: shrinks a round area towards its centre.
package project.android.imageprocessing.filter.effect;

import android.graphics.PointF;

public class PinchDistortionFilter extends BulgeDistortionFilter {

    public PinchDistortionFilter(PointF center, float scale, float radius, float aspectRatio) {
        super(center, -scale, radius, aspectRatio);
    }
}
