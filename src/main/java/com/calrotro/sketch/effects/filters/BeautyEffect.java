/*
 * Wraps a pencil-style OptimistPencilFilter built on the blackstroes drawable as a selectable
 * effect, storing it in the inherited filter field.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class BeautyEffect extends MyMainEffect {
    public BeautyEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        // Strength 3 and the inherited NORMAL mode are fixed here; calling getNewFilter again
        // replaces the stored filter with a fresh instance.
        filter = new   OptimistPencilFilter(context, R.drawable.blackstroes,3, NORMAL,false);
        return filter;
    }

}
