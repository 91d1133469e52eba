/*
 * Adjusts brightness and contrast, unsharp-masks the result, applies Texture4FilterNM with the
 * given texture and style, and then tones the output with sepia. Only brightness and contrast are
 * exposed.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SepiaFilter;

public class OldStyleFilter extends GroupFilter {
	MyBasicFilter basic = new MyBasicFilter();
	SepiaFilter sepia;

	public OldStyleFilter(Context context, int textureRes, int style) {
		MonoUnsharpMaskFilter usharp = new MonoUnsharpMaskFilter(1,1);
		Texture4FilterNM texture = new Texture4FilterNM(context,
				textureRes, style);

        sepia = new SepiaFilter();

		basic.addTarget(usharp);
 		usharp.addTarget(texture);
 		// Sepia runs after the texture stage, so the texture is toned as well.
 		texture.addTarget(sepia);

        sepia.addTarget(this);

 		registerInitialFilter(basic);
 		registerFilter(usharp);
 		registerFilter(texture);
 		registerTerminalFilter(sepia);
	}

	/**
	 * Saturation and other names are ignored, leaving MyBasicFilter's saturation at 1.0.
	 */
	public void setParameter(String param, float value) {
        if (param.equals(MyMainEffect.BRIGHTNESS))
            basic.setParameter(param, value);
        else if (param.equals(MyMainEffect.CONTRAST))
            basic.setParameter(param, value);
	}

	/**
	 * Names that are not forwarded report 0.
	 */
	public float getParameter(String param) {
        if (param.equals(MyMainEffect.BRIGHTNESS))
            return basic.getParameter(param);
        else if (param.equals(MyMainEffect.CONTRAST))
            return basic.getParameter(param);
		return 0;
	}
}
