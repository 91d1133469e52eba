/*
 * Wraps a PaintMeFilter as this effect's filter, setting SATURATION to 8 before returning it; the
 * constructor stores that same instance.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class PaintMeEffect extends MyMainEffect {

	public PaintMeEffect(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		filter = new PaintMeFilter();
		filter.setParameter(SATURATION, 8.0f);
		return filter;
	}
}
