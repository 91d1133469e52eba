/*
 * Builds a two-branch stylising graph. In the first branch the image is sharpened, tinted
 * monochrome, posterised by a smooth-toon pass, soft-light blended with an adaptive threshold of
 * the same input, and then textured by PTexture4Filter. In the second branch a saturation stage
 * supplies colour, and a colour blend merges it over the textured result. The sharp, thr and color
 * stages are registered as initial filters, so each one receives the group's input. setParameter
 * and getParameter map slider values onto four stages through linear formulas that invert each
 * other.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;
import project.android.imageprocessing.filter.colour.AdaptiveThresholdFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class Prisma4Filter extends GroupFilter {

	MonochromeFilter mono;
	SaturationFilter color;
	UnsharpMaskFilter sharp;
	SmoothToonFilter toon;

	float sharpness;
	float dark = 0.35f;
	float saturation = 1.3f;
	/**
	 * These fields hold stage settings in stage units, and the defaults match the constructor
	 * arguments, so getParameter reports them before any set; for example, levels 5 reads back as
	 * 2.
	 */
	int levels = 5;

	public Prisma4Filter(Context c, int res, int strength) {

		mono = new MonochromeFilter(new float[] { dark, dark, dark }, 1);

		sharpness = 2.0f;
		sharp = new UnsharpMaskFilter(1, sharpness);

		AdaptiveThresholdFilter thr = new AdaptiveThresholdFilter();

		toon = new SmoothToonFilter(0.27f, 0.9f, levels);

		SoftLightBlendFilter soft = new SoftLightBlendFilter();

		sharp.addTarget(mono);
		mono.addTarget(toon);
		toon.addTarget(soft);

		thr.addTarget(soft);

		// The soft-light inputs are ordered: slot 0 is the toon result and slot 1 is the
		// threshold.
		soft.registerFilterLocation(toon, 0);
		soft.registerFilterLocation(thr, 1);

		PTexture4Filter pt = new PTexture4Filter(c, res, strength);

		color = new SaturationFilter(saturation);

		soft.addTarget(pt);

		MultiInputFilter colorBlend = new ColourBlendFilter();

		pt.addTarget(colorBlend);
		color.addTarget(colorBlend);

		colorBlend.addTarget(this);

		// The colour blend takes the texture output in slot 0 and the saturated input in slot 1.
		colorBlend.registerFilterLocation(pt, 0);
		colorBlend.registerFilterLocation(color, 1);

		registerInitialFilter(sharp);

		registerInitialFilter(thr);
		registerFilter(mono);

		registerInitialFilter(color);
		registerFilter(soft);
		registerFilter(pt);
		registerFilter(toon);
		registerTerminalFilter(colorBlend);

	}

	/**
	 * Maps slider values to fields and to the stages that use them; getParameter applies the
	 * inverse. Unknown names are ignored.
	 */
	public void setParameter(String name, float value) {
		if (name.equals(MyMainEffect.SATURATION)) {
			saturation = (value / 10);
			color.setSaturation(saturation);
		} else if (name.equals(MyMainEffect.LEVELS)) {
			levels = (int) (value + 3);
			toon.setLevels(levels);
		} else if (name.equals(MyMainEffect.BRIGHTNESS)) {

			// BRIGHTNESS 6 gives dark = 6/40 + 0.2 = 0.35, which is the default tint.
			dark = (value / 40) + 0.2f;
			mono.setColorls(dark, dark, dark);
		} else if (name.equals(MyMainEffect.CONTRAST)) {

			sharpness = value;
			sharp.setIntensity(sharpness);
		}

	}

	public float getParameter(String name) {
		if (name.equals(MyMainEffect.SATURATION)) {
			return saturation * 10;

		} else if (name.equals(MyMainEffect.LEVELS)) {
			return levels - 3;
		} else if (name.equals(MyMainEffect.BRIGHTNESS)) {

			return (dark - 0.2f) * 40;
		} else if (name.equals(MyMainEffect.CONTRAST)) {

			return sharpness;
		}

		return 0;
	}
}
