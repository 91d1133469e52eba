/*
 * Overlays the colour-burn FireColorFilter sketch on a slightly darkened copy of the image, with
 * no adjustable parameters.
 */
package com.calrotro.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.OverlayBlendFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;

public class LStregthFilter extends GroupFilter {


    public LStregthFilter() {

        FireColorFilter sketch = new FireColorFilter(true);


        // -0.1 darkens the base image that sits in slot 0 of the overlay.
        BrightnessFilter lighter = new BrightnessFilter(-0.1f);

        OverlayBlendFilter blend = new OverlayBlendFilter();

        sketch.addTarget(blend);
        lighter.addTarget(blend);

        blend.addTarget(this);
        blend.registerFilterLocation(lighter, 0);
        blend.registerFilterLocation(sketch, 1);

        registerInitialFilter(lighter);
        registerInitialFilter(sketch);


        registerTerminalFilter(blend);


    }
}
