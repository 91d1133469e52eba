/*
 * Chains brightness/contrast/saturation adjustment, a mono unsharp mask, and a 0.4-strength
 * monochrome tint. setTint recolours the last stage.
 */
package com.calrotro.sketch.effects.filters;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;

public class MySketchFilter extends GroupFilter {
	MyBasicFilter adjustments = new MyBasicFilter();
	/**
	 * The default tint is mid grey at 0.4 intensity.
	 */
	MonochromeFilter tint = new MonochromeFilter(new float[] {0.5f,0.5f,0.5f},0.4f);
	
	public MySketchFilter() {
		MonoUnsharpMaskFilter unsharp = new MonoUnsharpMaskFilter(1, 1.0f);

 		adjustments.addTarget(unsharp);
 		unsharp.addTarget(tint);
 		tint.addTarget(this);
 		
 		registerInitialFilter(adjustments);
 		registerFilter(unsharp);
 		registerTerminalFilter(tint);
	}

	public void setParameter(String param, float value) {
        adjustments.setParameter(param, value);
	}

	public float getParameter(String param) {
		return adjustments.getParameter(param);
	}

	/**
	 * Takes 0..255 components and divides each by 255, so (255, 128, 0) becomes (1.0, about 0.502,
	 * 0.0).
	 */
	public void setTint(float r, float g, float b) {
		tint.setColorls(r/255f, g/255f, b/255f);
	}
}
