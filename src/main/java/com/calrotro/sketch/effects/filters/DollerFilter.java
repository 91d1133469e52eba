/*
 * Builds an engraved banknote-style image: the adjusted image is sharpened, colour-burn blended
 * with a simple sketch, then passed through PTexture4Filter with the given drawable and strength.
 * The group input enters at adjustments and at the sketch filter. All parameters go to the
 * MyBasicFilter at the head of the chain.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;

public class DollerFilter extends GroupFilter {

    MyBasicFilter adjustments;


    /**
     * drawableBG and strength are only used by the final texture stage.
     */
    public DollerFilter(final Context context, int drawableBG, int strength) {



        adjustments = new MyBasicFilter();

        SimpleSketchFilter sketch = new SimpleSketchFilter();


        BasicFilter unsharp = new MonoUnsharpMaskFilter(1, 2f);

        MultiInputFilter blend = new ColourBurnBlendFilter();

        PTexture4Filter res = new PTexture4Filter(context, drawableBG, strength);


        adjustments.addTarget(unsharp);
        unsharp.addTarget(blend);
        sketch.addTarget(blend);
        blend.addTarget(res);
        // The sharpened image is slot 0 and the sketch slot 1 of the burn blend.
        blend.registerFilterLocation(unsharp, 0);
        blend.registerFilterLocation(sketch, 1);

        // res, not the blend, feeds the group's targets, so the texture stage always runs last.
        res.addTarget(this);

        registerInitialFilter(adjustments);
        registerInitialFilter(sketch);

        registerFilter(unsharp);
        registerFilter(blend);
        registerTerminalFilter(res);


    }

    @Override
    public void setParameter(String name, float value) {
        // Every name is forwarded unchanged to adjustments.
        adjustments.setParameter(name, value);
    }

    @Override
    public float getParameter(String name) {
        return adjustments.getParameter(name);
    }
}
