/*
 * Sends frames through a MyBasicFilter adjustment stage, then a KuwaharaFilter built with 5, and
 * out of the group; every parameter read and write goes only to the adjustment stage.
 */
package com.calrotro.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class PaintMeFilter extends GroupFilter {

	MyBasicFilter adjustments = new MyBasicFilter();

	public PaintMeFilter() {
		
		KuwaharaFilter kufilter = new KuwaharaFilter(5);
		adjustments.addTarget(kufilter);
		// Targeting the group itself makes the Kuwahara output the group's output.
		kufilter.addTarget(this);

		registerInitialFilter(adjustments);
		registerTerminalFilter(kufilter);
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
