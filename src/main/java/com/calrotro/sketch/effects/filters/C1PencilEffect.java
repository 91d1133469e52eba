/*
 * Effect that wraps a ColorPencilBlendFilter; the constructor stores the instance getNewFilter
 * creates, and the effect contributes no setting controls.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;
import android.widget.LinearLayout;

import project.android.imageprocessing.filter.BasicFilter;

public class C1PencilEffect extends MyMainEffect {
    public C1PencilEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new ColorPencilBlendFilter();
        return filter;
    }

    /**
     * Adds nothing to the layout, so no setting views appear for this effect.
     */
    public void addSettingViews(Context context, LinearLayout l) {

    }
}
