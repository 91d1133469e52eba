/*
 * Wraps an OptimistPencilFilter built on the drawingtool1 drawable, strength 1 and the inherited
 * NORMAL mode.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class C2SketchEffect extends MyMainEffect {
    public C2SketchEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        // Reassigns the shared filter field as well as returning it, so each call replaces the
        // effect's current filter.
        filter = new OptimistPencilFilter(context, R.drawable.drawingtool1, 1, NORMAL, false);
        return filter;
    }
}
