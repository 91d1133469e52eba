/*
 * Builds a pencil effect whose texture stage is chosen by style. In monochrome mode the chain is
 * adjustments, then a mono unsharp mask, then the texture. Otherwise the textured result is also
 * colour-blended with a saturated copy of the input. Saturation is handled here and every other
 * name goes to the adjustments stage.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import com.calrotro.sketch.MonoUnsharpMaskFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;

public class OptimistPencilFilter extends GroupFilter {
    MyBasicFilter adjustments;
    float contrast = 1.0f;
    /**
     * Starts at 1.0, so the colour stage initially matches the input. It is kept even in
     * monochrome mode so getParameter can report it.
     */
    float saturation = 1.0f;
    SaturationFilter color;

    /**
     * style picks the texture: SPARSE gives Texture4CoolFilter, NOBLACK gives
     * NoDarkEff, and any other value gives PTexture4Filter. strength becomes that filter's
     * scaling.
     */
    public OptimistPencilFilter(Context context, int textureRes, int strength, int style, boolean monochrome) {
        BasicFilter texture;
        if (style == MyMainEffect.SPARSE)
            texture = new Texture4CoolFilter(context,
                    textureRes, strength);
        else if (style == MyMainEffect.NOBLACK)
            texture = new NoDarkEff(context,
                    textureRes, strength);
        else
            texture = new PTexture4Filter(context,
                    textureRes, strength);

        // No colour stage is built in this mode, so color stays null.
        if (monochrome) {
            adjustments = new MyBasicFilter();
            MonoUnsharpMaskFilter usharp = new MonoUnsharpMaskFilter(1, 2);

            adjustments.addTarget(usharp);
            usharp.addTarget(texture);
            texture.addTarget(this);

            registerInitialFilter(adjustments);
            registerFilter(usharp);
            registerTerminalFilter(texture);
        } else {
            adjustments = new MyBasicFilter();
            MonoUnsharpMaskFilter usharp = new MonoUnsharpMaskFilter(1, 2);

            MultiInputFilter colorBlend = new ColourBlendFilter();

            color = new SaturationFilter(saturation);

            texture.addTarget(colorBlend);
            color.addTarget(colorBlend);

            // The pencil texture is the base in slot 0 and the saturated input in slot 1 supplies
            // colour.
            colorBlend.registerFilterLocation(texture, 0);
            colorBlend.registerFilterLocation(color, 1);

            adjustments.addTarget(usharp);
            usharp.addTarget(texture);

            colorBlend.addTarget(this);

            // color is an initial filter, so it reads the group's unprocessed input rather than
            // the sharpened image.
            registerInitialFilter(adjustments);
            registerInitialFilter(color);
            registerFilter(usharp);
            registerFilter(texture);
            registerTerminalFilter(colorBlend);
        }
    }

    public void setParameter(String param, float value) {
        // Saturation = v/10, so v=10 gives 1.0; only colour mode has a stage for it. Every other
        // name goes to adjustments.
        if (param.equals(MyMainEffect.SATURATION)) {
            saturation = value / 10.0f;
            if (color != null)
                color.setSaturation(saturation);
        } else
            adjustments.setParameter(param, value);
    }

    public float getParameter(String param) {
        if (param.equals(MyMainEffect.SATURATION))
            return saturation * 10;
        // Brightness, contrast and any other name come from adjustments; unknown names give 0
        // there.
        return adjustments.getParameter(param);
    }
}
