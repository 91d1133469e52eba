/*
 * Supplies a MyCartoonFilter built with the context and the flag true; the constructor stores it
 * as this effect's filter.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class PrismaEdgeEffect extends MyMainEffect {

	public PrismaEdgeEffect(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		filter = new MyCartoonFilter(c, true);
		return filter;
	}

}
