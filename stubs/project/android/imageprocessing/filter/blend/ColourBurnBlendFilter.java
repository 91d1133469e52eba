// Stand-in for the GL filter library's ColourBurnBlendFilter: darkens the base by the layer.
package project.android.imageprocessing.filter.blend;

public class ColourBurnBlendFilter extends BlendFilter {

    public ColourBurnBlendFilter() {
        super("1.0 - (1.0 - b) / max(l, 0.001)");
    }
}
