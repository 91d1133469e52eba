/*
 * Overlays a colour sketch on a brightened copy of the image. The input goes both to a
 * BrightnessFilter, used as the base in slot 0, and to the colour-burn FireColorFilter, used as
 * the overlay in slot 1. Only brightness is adjustable, in tenths.
 */
package com.calrotro.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.OverlayBlendFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;

public class ColorPencilBlendFilter extends GroupFilter {

    float br;
    BrightnessFilter lighter;

    public ColorPencilBlendFilter() {


        FireColorFilter sketch = new FireColorFilter(true);


        // 0.2 corresponds to a slider value of 2, since setParameter divides by ten.
        br = 0.2f;

        lighter = new BrightnessFilter(br);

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

    @Override
    public void setParameter(String name, float value) {
        if (name.equals(MyMainEffect.BRIGHTNESS)) {
            // A value of 5 gives brightness 0.5; getParameter returns br times ten, so 0.5 reads
            // back as 5.
            br = value / 10f;

            lighter.setBrightness(br);
        }


    }

    @Override
    public float getParameter(String name) {
        if (name.equals(MyMainEffect.BRIGHTNESS)) {
            // Any other name reads as 0.
            return br * 10f;
        } else
            return 0f;
    }
}
