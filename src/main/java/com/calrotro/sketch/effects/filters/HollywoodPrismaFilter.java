/*
 * Builds a stylised portrait from three branches of the same input: a monochrome pass smoothed
 * into toon levels, a ColorPencilBlendFilter sketch, and a saturation-adjusted copy. The toon and
 * sketch results are soft-light blended, then a colour blend takes colour from the saturated copy.
 * Saturation, toon levels and the monochrome grey level are adjustable, each on its own scale.
 */
package com.calrotro.sketch.effects.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class HollywoodPrismaFilter extends GroupFilter {

    float gray;
    MonochromeFilter mono;
    SmoothToonFilter toon;
    SaturationFilter color;
    float saturation;
    int levels;


    public HollywoodPrismaFilter() {
        // Grey 0.4 matches a brightness value of 4 under the divide-by-ten scale.
        gray = 0.4f;
        // Levels 6 matches a LEVELS value of 3, since setParameter adds three.
        levels = 6;
        mono = new MonochromeFilter(new float[]{gray, gray, gray}, 1f);
        saturation = 1.2f;

        ColorPencilBlendFilter sketch = new ColorPencilBlendFilter();

        toon = new SmoothToonFilter(0.27f, 1f, levels);

        SoftLightBlendFilter blend = new SoftLightBlendFilter();

        mono.addTarget(toon);

        toon.addTarget(blend);
        sketch.addTarget(blend);

        blend.registerFilterLocation(toon, 0);
        blend.registerFilterLocation(sketch, 1);

        color = new SaturationFilter(saturation);
        ColourBlendFilter blend2 = new ColourBlendFilter();

        blend.addTarget(blend2);
        color.addTarget(blend2);
        blend2.addTarget(this);

        blend2.registerFilterLocation(blend, 0);
        blend2.registerFilterLocation(color, 1);

        // sketch, mono and color are the three initial filters that each receive the group input.
        registerInitialFilter(sketch);
        registerInitialFilter(mono);
        registerInitialFilter(color);
        registerFilter(toon);
        registerFilter(blend);
        registerTerminalFilter(blend2);


    }

    @Override
    public void setParameter(String name, float value) {
        if (name.equals(MyMainEffect.SATURATION)) {
            saturation = (value / 10f);
            color.setSaturation(saturation);
        } else if (name.equals(MyMainEffect.LEVELS)) {
            // The slider value is shifted by three and truncated: 3 gives 6 levels, 2.7 gives 5;
            // getParameter subtracts three again.
            levels = (int) (value + 3);
            toon.setLevels(levels);
        } else if (name.equals(MyMainEffect.BRIGHTNESS)) {
            // Brightness sets the same grey level on all three channels: 6 gives 0.6 each.
            gray = value / 10f;
            mono.setColorls(gray, gray, gray);
        }
    }

    @Override
    public float getParameter(String name) {
        if (name.equals(MyMainEffect.SATURATION)) {
            return saturation * 10f;
        } else if (name.equals(MyMainEffect.LEVELS)) {
            return levels - 3;
        } else if (name.equals(MyMainEffect.BRIGHTNESS)) {
            // Unrecognised names read as 0.
            return gray * 10f;
        } else
            return 0f;
    }
}
