/*
 * Wraps a MichealFilter as this effect's filter; the constructor takes no Context.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MichealEffect extends MyMainEffect {
    public MichealEffect() {
        super();
        // getNewFilter receives null here, so MichealFilter is constructed with a null context.
        filter = getNewFilter(null);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new MichealFilter(context);
        return filter;
    }

}
