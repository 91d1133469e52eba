/*
 * Wraps a MarkFilter created with the given context as this effect's filter.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MarkEffect extends MyMainEffect {
    public MarkEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new MarkFilter(context);
        return filter;
    }

}
