/*
 * Effect that applies a SobelEdgeDetectionFilter as its filter; it needs no Context.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.processing.SobelEdgeDetectionFilter;

public class EdgeStyleEffect extends MyMainEffect {
    public EdgeStyleEffect() {
        super();
        // Passes null because getNewFilter never reads the context for this filter.
        filter = getNewFilter(null);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new SobelEdgeDetectionFilter();
        return filter;
    }

}
