/*
 * Wraps a MyCrossFilter built on the carbon texture in NORMAL style, so it can be used through
 * MyMainEffect.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class MyCrossEffect extends MyMainEffect {



    public MyCrossEffect(Context context) {
        filter = getNewFilter(context);
    }

    public BasicFilter getNewFilter(Context context) {
        // The new filter is also stored in the inherited field, so getFilter returns it.
        filter = new MyCrossFilter(context, R.drawable.carbontexture, MyMainEffect.NORMAL);
        return filter;
    }
}
