/*
 * Darken-blends a textured, sharpened image with an adaptive threshold of the input. The group
 * input reaches both the unsharp mask and the threshold; the sharpened image passes through
 * Texture4BasicFilter using the drawingtool1 drawable. Only contrast is adjustable, and it sets
 * the sharpening intensity directly.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.photo.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.DarkenBlendFilter;
import project.android.imageprocessing.filter.colour.AdaptiveThresholdFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class MarkFilter extends GroupFilter {
    UnsharpMaskFilter sharp;
    float sharpness;

    public MarkFilter(final Context context) {


        // 8 is the starting intensity, and a CONTRAST value of 8 reads back unchanged.
        sharpness = 8f;


        sharp = new UnsharpMaskFilter(1, sharpness);


        AdaptiveThresholdFilter threshold = new AdaptiveThresholdFilter();
        Texture4BasicFilter texture = new Texture4BasicFilter(context, R.drawable.drawingtool1);
        DarkenBlendFilter blend = new DarkenBlendFilter();


        // Sharpening happens before texturing, so texture is an inner filter rather than an
        // initial one.
        sharp.addTarget(texture);
        threshold.addTarget(blend);
        texture.addTarget(blend);


        // Slot 0 is the textured image and slot 1 the threshold result.
        blend.registerFilterLocation(texture, 0);
        blend.registerFilterLocation(threshold, 1);

        blend.addTarget(this);


        registerInitialFilter(sharp);
        registerInitialFilter(threshold);

        registerFilter(texture);


        registerTerminalFilter(blend);


    }

    @Override
    public void setParameter(String name, float value) {
        if (name.equals(MyMainEffect.CONTRAST)) {
            // The value is used as-is with no scaling, unlike the divide-by-ten parameters
            // elsewhere.
            sharpness = value;
            sharp.setIntensity(sharpness);
        }

    }

    @Override
    public float getParameter(String name) {
        if (name.equals(MyMainEffect.CONTRAST)) {
            return sharpness;
        } else {
            return 0f;
        }

    }
}
