// Stand-in for the GL filter library's ColourBlendFilter: the layer's hue and saturation at the base's luminance.
package project.android.imageprocessing.filter.blend;

public class ColourBlendFilter extends BlendFilter {

    public ColourBlendFilter() {
        super("l + dot(b - l, W)");
    }
}
