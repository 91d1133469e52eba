/*
 * Combines a textured sketch of the image with a saturation-boosted copy through a colour blend.
 * Group input goes to two starting filters: basic applies brightness and contrast before
 * StrengthSketchFilter, while color adjusts saturation directly. The blend takes the sketch as its
 * first input and the coloured copy as its second, and its output is the group's output.
 * Saturation is handled here; brightness and contrast are passed on to basic.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class C3Filter extends GroupFilter {

    SaturationFilter color;
    MyBasicFilter basic;
    float saturation;

    /**
     * drawableBG and strength are passed unchanged to StrengthSketchFilter.
     */
    public C3Filter(final Context context, int drawableBG, int strength) {
        basic = new MyBasicFilter();
        saturation = 1.2f;
        StrengthSketchFilter sketch = new StrengthSketchFilter(context, drawableBG, strength);
        color = new SaturationFilter(saturation);
        MultiInputFilter blend = new ColourBlendFilter();
        basic.addTarget(sketch);
        sketch.addTarget(blend);
        color.addTarget(blend);
        blend.addTarget(this);
        // Slot 0 is the sketch and slot 1 the saturated image; swapping them changes which image
        // supplies the colour.
        blend.registerFilterLocation(sketch, 0);
        blend.registerFilterLocation(color, 1);
        // Both basic and color are initial filters, so each receives the same source frame.
        registerInitialFilter(basic);
        registerInitialFilter(color);
        registerFilter(sketch);
        registerTerminalFilter(blend);

    }

    @Override
    public void setParameter(String name, float value) {
        if (name.equals(MyMainEffect.SATURATION)) {
            // Values are in tenths: 12 gives saturation 1.2, the constructor default, and
            // getParameter multiplies back by ten.
            saturation = (value / 10f);
            color.setSaturation(saturation);
        } else if (name.equals(MyMainEffect.BRIGHTNESS)) {
            basic.setParameter(name, value);
        } else if (name.equals(MyMainEffect.CONTRAST)) {
            basic.setParameter(name, value);
        }
    }

    @Override
    public float getParameter(String name) {
        if (name.equals(MyMainEffect.SATURATION)) {
            return saturation * 10f;
        } else if (name.equals(MyMainEffect.BRIGHTNESS)) {
            return basic.getParameter(name);
        } else if (name.equals(MyMainEffect.CONTRAST)) {
            return basic.getParameter(name);
        } else {
            // Names other than saturation, brightness and contrast report 0.
            return 0;
        }

    }
}
