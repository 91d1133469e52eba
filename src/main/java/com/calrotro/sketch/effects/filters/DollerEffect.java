/*
 * Wraps a DollerFilter built on the dollertexture drawable with strength 1, stored in the
 * inherited filter field.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class DollerEffect extends MyMainEffect {
    public DollerEffect(Context context) {
        super();

        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        // getNewFilter replaces the stored filter each time it is called.
        filter = new DollerFilter(context, R.drawable.dollertexture, 1);
        return filter;
    }

}
