// Stand-in for the GL filter library's OverlayBlendFilter: multiplies dark base tones, screens light ones.
package project.android.imageprocessing.filter.blend;

public class OverlayBlendFilter extends BlendFilter {

    public OverlayBlendFilter() {
        super("mix(2.0 * b * l, 1.0 - 2.0 * (1.0 - b) * (1.0 - l), step(0.5, b))");
    }
}
