/*
 * Builds an OptimistPencilFilter and presets it with SATURATION 0, CONTRAST 7 and BRIGHTNESS 8
 * before returning it, so the effect starts from those values; the constructor keeps the same
 * instance.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.BasicFilter;

public class SketchColorEffect extends MyMainEffect {

	public SketchColorEffect(Context ctx) {
		filter = getNewFilter(ctx);
	}

	@Override
	public BasicFilter getNewFilter(Context c) {
		// Pencil texture drawingtool2 at strength 1 with the NOBLACK style.
		filter = new OptimistPencilFilter(c, R.drawable.drawingtool2, 1,
				NOBLACK,false);
		filter.setParameter(MyMainEffect.SATURATION, 0);
		filter.setParameter(MyMainEffect.CONTRAST, 7);
		filter.setParameter(MyMainEffect.BRIGHTNESS, 8);

		return filter;
	}

}
