/*
 * Wraps a Chawlk2Filter built on the blakchawkboard drawable with strength 2, starting at
 * brightness 7.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class ChawlkEffect extends MyMainEffect {
    public ChawlkEffect(Context context) {
        super();

        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new Chawlk2Filter(context, R.drawable.blakchawkboard, 2);
        // Brightness 7 is applied right after construction and reaches the MyBasicFilter inside
        // Chawlk2Filter.
        filter.setParameter(BRIGHTNESS, 7f);
        return filter;
    }

}
