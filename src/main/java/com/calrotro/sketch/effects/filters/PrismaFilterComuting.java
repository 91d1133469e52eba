/*
 * Chains a MyBasicFilter adjustment stage, a MonoUnsharpMaskFilter and a GenericFilter into the
 * group output. The GenericFilter runs a fragment shader read from the ctxprisma raw resource.
 * Parameter calls reach only the adjustment stage.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;
import com.calrotro.sketch.photo.R;

import java.io.IOException;

import project.android.imageprocessing.filter.GenericFilter;
import project.android.imageprocessing.filter.GroupFilter;

public class PrismaFilterComuting extends GroupFilter {

	MyBasicFilter adjustments = new MyBasicFilter();

	public PrismaFilterComuting(Context c) {

		MonoUnsharpMaskFilter sf = new MonoUnsharpMaskFilter(1, 1.0f);

		GenericFilter gf = new GenericFilter();

		try {
			String fragment = ReadRawResources
					.readTextFileFromRawResource(c, R.raw.ctxprisma);
			gf.setFragmentShader(fragment);
		} catch (IOException e) {
			e.printStackTrace();
		}

		
		adjustments.addTarget(sf);
		sf.addTarget(gf);
		gf.addTarget(this);

		registerInitialFilter(adjustments);
		registerFilter(sf);
		registerTerminalFilter(gf);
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
