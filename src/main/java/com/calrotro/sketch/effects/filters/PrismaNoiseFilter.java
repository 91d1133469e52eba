/*
 * Passes the input through a MyBasicFilter adjustment stage, a MonoUnsharpMaskFilter of strength 2
 * and a luminance threshold at 0.4 into the group output, giving a two-tone result. Parameters
 * reach only the adjustment stage.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.LuminanceThresholdFilter;

public class PrismaNoiseFilter extends GroupFilter {

	MyBasicFilter adjustments = new MyBasicFilter();

	public PrismaNoiseFilter(Context c) {

		MonoUnsharpMaskFilter sf = new MonoUnsharpMaskFilter(1, 2.0f);
		LuminanceThresholdFilter threshold = new LuminanceThresholdFilter(0.4f);

		
		adjustments.addTarget(sf);
		sf.addTarget(threshold);
		threshold.addTarget(this);

		registerInitialFilter(adjustments);
		registerFilter(sf);
		// Registration mirrors the wiring: the adjustment stage first, the sharpen stage in the
		// middle and the threshold last.
		registerTerminalFilter(threshold);
	}

	@Override
	public void setParameter(String name, float value) {
		adjustments.setParameter(name, value);
	}

	@Override
	public float getParameter(String name) {
		return adjustments.getParameter(name);
	}


}
