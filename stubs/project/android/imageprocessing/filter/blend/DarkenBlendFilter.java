// Stand-in for the GL filter library's DarkenBlendFilter: the darker of base and layer, per channel.
package project.android.imageprocessing.filter.blend;

public class DarkenBlendFilter extends BlendFilter {

    public DarkenBlendFilter() {
        super("min(b, l)");
    }
}
