/*
 * Produces a painted look by adjusting colours, applying a strong unsharp mask (radius 1,
 * intensity 6), smoothing with a fast Kuwahara filter of radius 2, and then mixing in a texture
 * with TextureMixFilter. All parameters go to the adjustments stage.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.FastKuwaharaFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaintFilter extends GroupFilter {
	MyBasicFilter adjustments = new MyBasicFilter();

	public PaintFilter(Context context, int textureRes, int style) {
		UnsharpMaskFilter usharp = new UnsharpMaskFilter(1,6);
		TextureMixFilter texture = new TextureMixFilter(context,
				textureRes, style);
		FastKuwaharaFilter kufilter = new FastKuwaharaFilter(2);

		// The data order is adjustments, unsharp, Kuwahara, texture. Sharpening comes before
		// smoothing, so edges are boosted before the Kuwahara pass flattens regions.
		adjustments.addTarget(usharp);
 		usharp.addTarget(kufilter);
 		kufilter.addTarget(texture);
 		texture.addTarget(this);
 		
 		registerInitialFilter(adjustments);
 		registerFilter(kufilter);
 		registerFilter(usharp);
 		registerTerminalFilter(texture);
	}

	/**
	 * Every name goes to MyBasicFilter, so brightness, contrast and saturation all apply before
	 * sharpening.
	 */
	public void setParameter(String param, float value) {
        adjustments.setParameter(param, value);
	}

	public float getParameter(String param) {
		return adjustments.getParameter(param);
	}
}
