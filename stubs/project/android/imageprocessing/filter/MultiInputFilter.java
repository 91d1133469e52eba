// Stand-in for the GL filter library's MultiInputFilter: a pass over several inputs, one per registered source.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {
    // The source of each slot; slot i is bound to u_Texture<i>.
    protected List<GLTextureOutputRenderer> filterLocations = new ArrayList<>();
    private final Integer[] textures;

    public MultiInputFilter(int inputs) {
        textures = new Integer[inputs];
    }

    public void registerFilterLocation(GLTextureOutputRenderer source, int location) {
        while (filterLocations.size() <= location) {
            filterLocations.add(null);
        }
        filterLocations.set(location, source);
    }

    public void clearRegisteredFilterLocations() {
        filterLocations.clear();
    }

    /**
     * Keeps the texture in its source's slot and draws once every slot holds one; the output has
     * slot 0's size. Textures of unregistered sources are dropped.
     */
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        int slot = filterLocations.indexOf(source);
        if (slot < 0) {
            return;
        }
        textures[slot] = texture;
        if (slot == 0) {
            takeSize(source);
        }
        if (Arrays.asList(textures).contains(null)) {
            return;
        }
        inputTexture = textures[0];
        onDrawFrame();
        Arrays.fill(textures, null);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        for (int i = 1; i < textures.length; i++) {
            bindTexture(i, textures[i]);
        }
    }
}
