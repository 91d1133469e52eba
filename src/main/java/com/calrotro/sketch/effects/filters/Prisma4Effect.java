package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class Prisma4Effect extends MyMainEffect {

	public Prisma4Effect(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		// Strength 8 is passed through to PTexture4Filter along with the stroke texture resource.
		filter = new Prisma4Filter(c, R.drawable.blackstroes, 8);
		return filter;
	}

}
