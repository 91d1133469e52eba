/*
 * Builds a MyCartoonFilter with the flag false; the no-argument constructor passes a null context
 * to getNewFilter.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class PrismaEffect extends MyMainEffect {

	public PrismaEffect() {
		filter = getNewFilter(null);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		filter = new MyCartoonFilter(c , false);
		return filter;
	}
}
