/*
 * Wraps a MoviePosterFilter, starting at saturation 6 and brightness 5.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MoviePosterEffect extends MyMainEffect {

    public MoviePosterEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new MoviePosterFilter(context);
        // These values use the filter's own mapping: saturation 6 becomes 0.6 on its
        // SaturationFilter.
        filter.setParameter(SATURATION, 6f);
        filter.setParameter(BRIGHTNESS, 5f);
        return filter;
    }


}
