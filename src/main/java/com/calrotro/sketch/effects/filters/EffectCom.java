/*
 * Wraps a PrismaFilterComuting created with the given context as this effect's filter.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class EffectCom extends MyMainEffect {
    public EffectCom(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new PrismaFilterComuting(context);
        return filter;
    }

}
