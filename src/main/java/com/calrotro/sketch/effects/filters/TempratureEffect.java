/*
 * Applies a colour lookup table from the lookup_thermal drawable through a LookupFilter, which
 * getNewFilter creates and the constructor stores as this effect's filter.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.colour.LookupFilter;

public class TempratureEffect extends MyMainEffect {

	public TempratureEffect(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		filter =  new LookupFilter(c, R.drawable.lookup_thermal);
		return filter;
	}

}
