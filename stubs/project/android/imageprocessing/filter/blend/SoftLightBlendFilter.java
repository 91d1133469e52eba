// Stand-in for the GL filter library's SoftLightBlendFilter: the layer gently lightens or darkens the base.
package project.android.imageprocessing.filter.blend;

public class SoftLightBlendFilter extends BlendFilter {

    public SoftLightBlendFilter() {
        super("(1.0 - 2.0 * l) * b * b + 2.0 * l * b");
    }
}
