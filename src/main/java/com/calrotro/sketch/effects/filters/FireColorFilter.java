/*
 * Burns an edge sketch into a saturation-boosted copy of the image. Both filters receive the group
 * input; the sketch is slot 0 and the coloured copy slot 1 of the blend.
 */
package com.calrotro.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.blend.LinearBurnBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SketchFilter;

public class FireColorFilter extends GroupFilter {

    public FireColorFilter(boolean black) {


        SketchFilter sketch = new SketchFilter();

        // Saturation is fixed at 1.4 with no setter here.
        SaturationFilter color = new SaturationFilter(1.4f);


        MultiInputFilter blend;

        // true selects a colour-burn blend, false a linear-burn blend; the chosen blend is wired
        // the same way either way.
        if (black)
            blend = new ColourBurnBlendFilter();
        else
            blend = new LinearBurnBlendFilter();


        sketch.addTarget(blend);
        color.addTarget(blend);

        blend.addTarget(this);
        blend.registerFilterLocation(sketch, 0);
        blend.registerFilterLocation(color, 1);

        registerInitialFilter(sketch);
        registerInitialFilter(color);


        registerTerminalFilter(blend);


    }
}
