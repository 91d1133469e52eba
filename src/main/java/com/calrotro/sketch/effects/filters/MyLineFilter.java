/*
 * Runs the input through brightness/contrast adjustment, a mono unsharp mask, and then
 * PTexture4Filter with the SPARSE value. Only brightness and contrast can be adjusted from
 * outside.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class MyLineFilter extends GroupFilter {
    MyBasicFilter basic = new MyBasicFilter();

    public MyLineFilter(Context context, int textureRes) {
        MonoUnsharpMaskFilter usharp = new MonoUnsharpMaskFilter(1, 2);
        PTexture4Filter texture = new PTexture4Filter(context, textureRes, MyMainEffect.SPARSE);

        basic.addTarget(usharp);
        usharp.addTarget(texture);
        texture.addTarget(this);

        registerInitialFilter(basic);
        registerFilter(usharp);
        registerTerminalFilter(texture);
    }

    /**
     * Saturation and any other name are ignored here, so MyBasicFilter's saturation stays at 1.0.
     */
    public void setParameter(String param, float value) {
        if (param.equals(MyMainEffect.BRIGHTNESS))
            basic.setParameter(param, value);
        else if (param.equals(MyMainEffect.CONTRAST))
            basic.setParameter(param, value);
    }

    public float getParameter(String param) {
        // Names that are not forwarded report 0.
        if (param.equals(MyMainEffect.BRIGHTNESS))
            return basic.getParameter(param);
        else if (param.equals(MyMainEffect.CONTRAST))
            return basic.getParameter(param);
        return 0;
    }
}
