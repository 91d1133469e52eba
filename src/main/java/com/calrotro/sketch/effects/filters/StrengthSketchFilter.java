package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.GroupFilter;

/**
 * Chain: mono unsharp mask of strength 2, then PTexture4Filter with the given texture and strength.
 */
public class StrengthSketchFilter extends GroupFilter {

	public StrengthSketchFilter(Context c, int res, int strength) {

		MonoUnsharpMaskFilter sharp = new MonoUnsharpMaskFilter(1, 2.0f);
		PTexture4Filter pt = new PTexture4Filter(c, res, strength);

		sharp.addTarget(pt);
		pt.addTarget(this);

		registerInitialFilter(sharp);
		registerTerminalFilter(pt);

	}
}
