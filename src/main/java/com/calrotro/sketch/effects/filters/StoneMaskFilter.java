/*
 * Chains a sketch filter into a series of distortion stages, two for each FaceFeatureMarks entry,
 * with each pair built from that mark's center, strength and radius. A coin flip per mark picks
 * bulge or pinch for both stages of the pair. The last stage feeds the group output.
 */
package com.calrotro.sketch.effects.filters;

import java.util.Random;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.BulgeDistortionFilter;
import project.android.imageprocessing.filter.effect.PinchDistortionFilter;
import project.android.imageprocessing.filter.effect.SketchFilter;

public class StoneMaskFilter extends GroupFilter {

	public StoneMaskFilter(FaceFeatureMarks[] marks) {

		SketchFilter sf = new SketchFilter();
		BulgeDistortionFilter[] bd = new BulgeDistortionFilter[marks.length * 2];

		Random random = new Random();
		for (int i = 0; i < marks.length; i++) {
			if (random.nextInt(2) == 0) {
				bd[2 * i] = new BulgeDistortionFilter(marks[i].getCenter(),
						marks[i].getStrength(), marks[i].getRadius(), 1.0f);
				bd[2 * i + 1] = new BulgeDistortionFilter(marks[i].getCenter(),
						marks[i].getStrength(), marks[i].getRadius(), 1.0f);
			} else {
				bd[2 * i] = new PinchDistortionFilter(marks[i].getCenter(),
						marks[i].getStrength(), marks[i].getRadius(), 1.0f);
				bd[2 * i + 1] = new PinchDistortionFilter(marks[i].getCenter(),
						marks[i].getStrength(), marks[i].getRadius(), 1.0f);
			}
			// For mark 0 the chain starts at the sketch filter. For each later mark, the previous
			// pair's second stage (index 2i-1) feeds this pair; for example, i = 2 links bd[3] to
			// bd[4] and bd[4] to bd[5].
			if (i == 0) {
				sf.addTarget(bd[0]);
				bd[0].addTarget(bd[1]);
			} else {
				bd[2 * i - 1].addTarget(bd[2 * i]);
				bd[2 * i].addTarget(bd[2 * i + 1]);
			}
		}
		bd[bd.length - 1].addTarget(this);

		registerInitialFilter(sf);
		for (int i = 0; i < bd.length - 1; i++)
			registerFilter(bd[i]);
		registerTerminalFilter(bd[bd.length - 1]);
	}
}
