// Stand-in for the GL filter library's LinearBurnBlendFilter: base plus layer minus one.
package project.android.imageprocessing.filter.blend;

public class LinearBurnBlendFilter extends BlendFilter {

    public LinearBurnBlendFilter() {
        super("b + l - 1.0");
    }
}
