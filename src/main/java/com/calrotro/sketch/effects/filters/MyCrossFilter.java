/*
 * Combines two branches of the same input. An adjusted and unsharp-masked copy is colour-burn
 * blended with a simple sketch, and the blend then goes through Texture4CoolFilter. Parameters
 * reach only the MyBasicFilter at the head of the first branch.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;

public class MyCrossFilter extends GroupFilter {
    MyBasicFilter adjustments = new MyBasicFilter();

    public MyCrossFilter(Context context, int textureRes, int style) {
		SimpleSketchFilter sketch = new SimpleSketchFilter();
 		MonoUnsharpMaskFilter usharp = new MonoUnsharpMaskFilter(1,2);

        MultiInputFilter blend = new ColourBurnBlendFilter();
		Texture4CoolFilter texture = new Texture4CoolFilter(context,
				textureRes, style);
		
		adjustments.addTarget(usharp);
        usharp.addTarget(blend);
 		
 		sketch.addTarget(blend);
 		
        blend.addTarget(texture);

        // The burn blend takes the sharpened image as its base in slot 0 and the sketch in slot 1.
        // Swapping them changes which layer burns which.
        blend.registerFilterLocation(usharp, 0);
 		blend.registerFilterLocation(sketch, 1);
 		
 		texture.addTarget(this);
 		
 		// adjustments and sketch are both initial filters, so each gets the group's raw input
 		// independently.
 		registerInitialFilter(adjustments);
 		registerInitialFilter(sketch);
        registerFilter(usharp);
        registerFilter(blend);
 		registerTerminalFilter(texture);
	}

 	/**
 	 * Every name is forwarded, so only the sharpened branch changes; the sketch branch never sees
 	 * these values.
 	 */
 	public void setParameter(String param, float value) {
        adjustments.setParameter(param, value);
	}

	public float getParameter(String param) {
		return adjustments.getParameter(param);
	}
}
