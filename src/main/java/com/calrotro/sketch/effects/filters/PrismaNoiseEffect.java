/*
 * Supplies a PrismaNoiseFilter built with the context; the constructor stores it as this effect's
 * filter.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class PrismaNoiseEffect extends MyMainEffect {

	public PrismaNoiseEffect(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		filter = new PrismaNoiseFilter(c);
		return filter;
	}
}
