/*
 * Builds a cartoon look from a group of stages. A monochrome tint feeds a smooth-toon quantiser,
 * and its output is combined with an edge layer: a darken blend over ColorPencilBlendFilter in
 * colour mode, or a soft-light blend over an adaptive threshold otherwise. The result is
 * colour-blended with a saturated copy of the input. setParameter sends saturation, levels and
 * brightness to the stage that uses each one.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.blend.DarkenBlendFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;
import project.android.imageprocessing.filter.colour.AdaptiveThresholdFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class MyCartoonFilter extends GroupFilter {

    MonochromeFilter mono;
    SmoothToonFilter toon;
    SaturationFilter color;
    /**
     * These hold the last values sent to the stages, and getParameter reports them. levels 5
     * matches slider value 2 and saturation 1.3 matches slider value 13.
     */
    int levels = 5;
    float saturation = 1.3f;
    float br;

    public MyCartoonFilter(Context context, boolean clrMode) {
        // Both the tint grey and the toon settings differ by mode: 0.6 and (0.17, 0.7) in colour
        // mode, 0.35 and (0.27, 0.9) otherwise.
        br = 0.6f;
        if (clrMode) {
            mono = new MonochromeFilter(new float[]{br, br, br}, 1.0f);

            BasicFilter linefilter = new ColorPencilBlendFilter();
            toon = new SmoothToonFilter(0.17f, 0.7f, levels);
            DarkenBlendFilter darkenBlend = new DarkenBlendFilter();

            mono.addTarget(toon);
            toon.addTarget(darkenBlend);

            linefilter.addTarget(darkenBlend);

            // Slot 0 takes the toon image and slot 1 takes the line layer. The blend reads its
            // inputs by these positions.
            darkenBlend.registerFilterLocation(toon, 0);
            darkenBlend.registerFilterLocation(linefilter, 1);

            color = new SaturationFilter(saturation);
            ColourBlendFilter colorBlend = new ColourBlendFilter();
            darkenBlend.addTarget(colorBlend);
            color.addTarget(colorBlend);

            colorBlend.addTarget(this);

            // Slot 0 holds the toned line image and slot 1 holds the saturated original that
            // supplies colour.
            colorBlend.registerFilterLocation(darkenBlend, 0);
            colorBlend.registerFilterLocation(color, 1);

            // linefilter, mono and color are all initial filters, so each receives the group's
            // input image directly.
            registerInitialFilter(linefilter);
            registerInitialFilter(mono);
            registerInitialFilter(color);
            registerFilter(toon);
            registerFilter(darkenBlend);
            registerTerminalFilter(colorBlend);
        } else {
            br = 0.35f;
            mono = new MonochromeFilter(new float[]{br, br, br}, 1.0f);

            BasicFilter linefilter = new AdaptiveThresholdFilter();
            toon = new SmoothToonFilter(0.27f, 0.9f, levels);
            SoftLightBlendFilter softBlend = new SoftLightBlendFilter();

            mono.addTarget(toon);
            toon.addTarget(softBlend);
            linefilter.addTarget(softBlend);
            // This uses the same slot layout as the colour branch: toon at 0, lines at 1.
            softBlend.registerFilterLocation(toon, 0);
            softBlend.registerFilterLocation(linefilter, 1);

            color = new SaturationFilter(saturation);
            ColourBlendFilter colorBlend = new ColourBlendFilter();
            softBlend.addTarget(colorBlend);
            color.addTarget(colorBlend);

            colorBlend.addTarget(this);

            colorBlend.registerFilterLocation(softBlend, 0);
            colorBlend.registerFilterLocation(color, 1);

            registerInitialFilter(linefilter);
            registerInitialFilter(mono);
            registerInitialFilter(color);
            registerFilter(toon);
            registerFilter(softBlend);
            registerTerminalFilter(colorBlend);
        }
    }

    @Override
    public void setParameter(String param, float value) {
        if (param.equals(MyMainEffect.SATURATION)) {
            // Saturation is value/10, so 13 restores the default 1.3. Levels is value+3 cast down
            // to an int, so 2 gives 5 and 2.9 also gives 5. Brightness is value/10 and sets every
            // channel of the tint.
            saturation = value / 10.0f;
            color.setSaturation(saturation);
        } else if (param.equals(MyMainEffect.LEVELS)) {
            levels = (int) (value + 3.0f);
            toon.setLevels(levels);
        } else if (param.equals(MyMainEffect.BRIGHTNESS)) {
            br = value / 10.0f;
            mono.setColorls(br, br, br);
        }
    }

    @Override
    public float getParameter(String param) {
        // These invert the setParameter maps. Levels can only round-trip whole numbers because the
        // int cast drops fractions. Unknown names give 0.
        if (param.equals(MyMainEffect.SATURATION))
            return saturation * 10;
        else if (param.equals(MyMainEffect.LEVELS))
            return levels - 3;
        else if (param.equals(MyMainEffect.BRIGHTNESS))
            return br * 10;
        return 0;
    }
}
