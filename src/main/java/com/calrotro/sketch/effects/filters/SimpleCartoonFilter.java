/*
 * Runs one linear chain from the unsharp mask to the saturation stage, whose output leaves the
 * group; only the saturation stage can be adjusted after construction. SATURATION is kept divided
 * by 10, so the default 1.0 reads back as 10. LEVELS and every other name change nothing and read
 * back as 0.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.FastKuwaharaFilter;
import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

/**
 * Chain: unsharp (strength 5), smooth toon with 45 levels, fast Kuwahara radius 2, pencil texture
 * overlay, then saturation.
 */
public class SimpleCartoonFilter extends GroupFilter {

	float saturation = 1.0f;

	SaturationFilter color;

	public SimpleCartoonFilter(Context c) {

		UnsharpMaskFilter sharp = new UnsharpMaskFilter(1, 5.0f);
		// The pencil stage gets drawingtool1, 2, NORMAL and true; their meaning is defined by
		// OptimistPencilFilter.
		OptimistPencilFilter pencil = new OptimistPencilFilter(c,
				R.drawable.drawingtool1, 2, MyMainEffect.NORMAL,true);

		SmoothToonFilter toon = new SmoothToonFilter(0.3f, 1, 45);
		FastKuwaharaFilter kufilter = new FastKuwaharaFilter(2);
		color = new SaturationFilter(saturation);

		sharp.addTarget(toon);
		toon.addTarget(kufilter);
		kufilter.addTarget(pencil);
		pencil.addTarget(color);
		color.addTarget(this);

		registerInitialFilter(sharp);
		registerFilter(kufilter);
		registerFilter(toon);
		registerFilter(pencil);
		registerTerminalFilter(color);

	}

	public void setParameter(String name, float value) {
		if (name.equals(MyMainEffect.SATURATION)) {
			// For example, a slider value of 15 sets the saturation stage to 1.5.
			saturation = (value / 10);
			color.setSaturation(saturation);
		} else if (name.equals(MyMainEffect.LEVELS)) {
		}

	}

	public float getParameter(String name) {
		if (name.equals(MyMainEffect.SATURATION)) {
			return saturation * 10;

		} else if (name.equals(MyMainEffect.LEVELS)) {
		}
		return 0;
	}
}
