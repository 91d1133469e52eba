/*
 * Runs the adjusted image through a smooth toon filter and then an emboss, in a single linear
 * chain. All parameters go to the MyBasicFilter at the start.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.EmbossFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;

public class MichealFilter extends GroupFilter {


    MyBasicFilter adjustments;

    public MichealFilter(Context context) {

        adjustments = new MyBasicFilter();

        // Toon arguments 0.35, 0.5 and 4 and emboss intensity 2 are fixed with no setters.
        SmoothToonFilter toon = new SmoothToonFilter(0.35f, 0.5f, 4f);
        EmbossFilter emboss = new EmbossFilter(2f);

        adjustments.addTarget(toon);
       toon.addTarget(emboss);
       emboss.addTarget(this);

        registerInitialFilter(adjustments);
        registerFilter(toon);
        registerTerminalFilter(emboss);
    }

    @Override
    public void setParameter(String name, float value) {
        // Every name is forwarded, so support depends wholly on MyBasicFilter.
        adjustments.setParameter(name, value);
    }

    @Override
    public float getParameter(String name) {
        return adjustments.getParameter(name);
    }
}
