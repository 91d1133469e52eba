/*
 * Splits the input into a texture branch (MyBasicFilter, then MyCrossFilter) and a saturation
 * branch, then merges them with a colour blend that takes the crossed texture in slot 0 and the
 * saturated colour in slot 1. SATURATION is stored divided by 10 and drives the saturation stage.
 * BRIGHTNESS and CONTRAST go to the basic stage. Any other name is ignored on set and reads back
 * as 0.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class ShatchColor2Filter extends GroupFilter {

	MyBasicFilter basic = new MyBasicFilter();
	SaturationFilter color;
	float saturation = 0.9f;

	public ShatchColor2Filter(Context c, int res, int style) {

		MyCrossFilter crossFilter = new MyCrossFilter(c, res, style);
		color = new SaturationFilter(saturation);
		MultiInputFilter colorBlend = new ColourBlendFilter();

		basic.addTarget(crossFilter);
		crossFilter.addTarget(colorBlend);
		color.addTarget(colorBlend);
		colorBlend.addTarget(this);

		colorBlend.registerFilterLocation(crossFilter, 0);
		colorBlend.registerFilterLocation(color, 1);

		registerInitialFilter(basic);
		registerFilter(crossFilter);
		registerInitialFilter(color);
		registerTerminalFilter(colorBlend);

	}

	public void setParameter(String name, float value) {
		if (name.equals(MyMainEffect.SATURATION)) {
			// A slider value of 9 gives 0.9, the default, and getParameter multiplies it back to
			// 9.
			saturation = (value / 10);
			color.setSaturation(saturation);
		} else if (name.equals(MyMainEffect.BRIGHTNESS)) {
			basic.setParameter(name, value);
		} else if (name.equals(MyMainEffect.CONTRAST)) {
			basic.setParameter(name, value);
		}

	}

	public float getParameter(String name) {
		if (name.equals(MyMainEffect.SATURATION)) {
			return saturation * 10;

		} else if (name.equals(MyMainEffect.BRIGHTNESS)) {
			return basic.getParameter(name);
		} else if (name.equals(MyMainEffect.CONTRAST)) {
			return basic.getParameter(name);
		}
		return 0;
	}
}
