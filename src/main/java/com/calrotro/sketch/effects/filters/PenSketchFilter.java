/*
 * Turns the input into a threshold sketch at 0.32, then recolours it with a false-colour filter
 * given the two RGB triples shown, and leaves the group through that false-colour stage.
 */
package com.calrotro.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.FalseColourFilter;
import project.android.imageprocessing.filter.effect.ThresholdSketchFilter;

public class PenSketchFilter extends GroupFilter {

	public PenSketchFilter() {

		ThresholdSketchFilter sketch = new ThresholdSketchFilter(0.32f);

		FalseColourFilter falseColour = new FalseColourFilter(new float[] {0.0f,0.0f, 0.9f }, new float[] { 0.9f, 0.9f, 0.90f });
		
		sketch.addTarget(falseColour);

		falseColour.addTarget(this);

		registerInitialFilter(sketch);
		registerTerminalFilter(falseColour);

	}
}
