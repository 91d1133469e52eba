/*
 * Wraps an OptimistPencilFilter built on the darklines drawable in NOBLACK mode with strength 1.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class DarkEffect extends MyMainEffect {
    public DarkEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new OptimistPencilFilter(context, R.drawable.darklines,1, NOBLACK,false);
        // Contrast 7 and saturation 0 are applied to every new instance, so each rebuilt filter
        // starts from these values.
        filter.setParameter(CONTRAST, 7f);
        filter.setParameter(SATURATION, 0f);
        return filter;
    }

}
