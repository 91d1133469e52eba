/*
 * Produces a chalk-board look: the adjusted image and a threshold sketch are colour-burn blended,
 * then NoDarkEff applies the background drawable and strength to the result. Every parameter is
 * handed to the MyBasicFilter at the start of the chain.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.effect.ThresholdSketchFilter;

public class Chawlk2Filter extends GroupFilter {

    MyBasicFilter adjustments;

    public Chawlk2Filter(final Context context, int drawableBG, int strength) {

        adjustments = new MyBasicFilter();
        // 0.2 is the threshold value given to the sketch filter.
        ThresholdSketchFilter sketch = new ThresholdSketchFilter(0.2f);

        MultiInputFilter blend = new ColourBurnBlendFilter();

        adjustments.addTarget(blend);
        sketch.addTarget(blend);
        // Adjusted image is slot 0 and the sketch slot 1 of the burn blend.
        blend.registerFilterLocation(adjustments, 0);
        blend.registerFilterLocation(sketch, 1);

        NoDarkEff res = new NoDarkEff(context, drawableBG, strength);

        // The blend is not the terminal filter; res receives it and is what reaches the group's
        // targets.
        blend.addTarget(res);

        res.addTarget(this);

        registerInitialFilter(adjustments);
        registerInitialFilter(sketch);


        registerFilter(blend);
        registerTerminalFilter(res);


    }

    @Override
    public void setParameter(String name, float value) {
        // Every name, known or not, is forwarded, so this group supports exactly what
        // MyBasicFilter supports.
        adjustments.setParameter(name, value);
    }

    @Override
    public float getParameter(String name) {
        return adjustments.getParameter(name);
    }
}
