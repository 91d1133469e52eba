// Stand-in for the GL filter library's GroupFilter: a filter made of other filters joined by its subclass.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class GroupFilter extends BasicFilter {
    private final List<BasicFilter> initialFilters = new ArrayList<>();
    private final List<BasicFilter> terminalFilters = new ArrayList<>();
    private final List<BasicFilter> filters = new ArrayList<>();

    protected void registerInitialFilter(BasicFilter filter) {
        initialFilters.add(filter);
        filters.add(filter);
    }

    protected void registerFilter(BasicFilter filter) {
        filters.add(filter);
    }

    protected void registerTerminalFilter(BasicFilter filter) {
        terminalFilters.add(filter);
        filters.add(filter);
    }

    /**
     * What a terminal filter hands this group goes on to the group's targets, as the group's
     * output; a texture from outside goes to every initial filter.
     */
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (terminalFilters.contains(source)) {
            takeSize(source);
            for (GLTextureInputRenderer target : targets) {
                target.newTextureReady(texture, this, newData);
            }
        } else {
            for (BasicFilter filter : initialFilters) {
                filter.newTextureReady(texture, source, newData);
            }
        }
    }

    @Override
    public void destroy() {
        for (BasicFilter filter : filters) {
            filter.destroy();
        }
    }
}
