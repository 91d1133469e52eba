/*
 * Creates a Prisma4Filter with the drawingtool1 texture and strength 4, then sets LEVELS to 6,
 * which Prisma4Filter turns into 9 smooth-toon levels (6 + 3).
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class Prisma4Effect2 extends MyMainEffect {

	public Prisma4Effect2(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		// Strength 4 with a different stroke texture than Prisma4Effect.
		filter = new Prisma4Filter(c, R.drawable.drawingtool1, 4);
		filter.setParameter(LEVELS, 6);
		return filter;
	}

}
