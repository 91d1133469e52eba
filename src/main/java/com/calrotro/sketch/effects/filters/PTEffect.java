/*
 * Exposes a HollywoodPrismaFilter as a MyMainEffect.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class PTEffect extends MyMainEffect {
    public PTEffect(Context context ){
        filter = getNewFilter(context);

    }

    public BasicFilter getNewFilter(Context context) {
        // Each call creates a new filter and replaces the stored one.
        filter = new HollywoodPrismaFilter();
        return filter;
    }
}
