/*
 * Makes a two-tone poster: the adjusted image is blurred, pushed through a hard tone curve, then
 * desaturated. Data flows adjustments, blur, curve, colour in a single chain. Each UI parameter is
 * mapped to one stage with its own scale, and getParameter inverts the same mapping.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;
import android.graphics.Point;

import com.calrotro.sketch.WideBluFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.colour.ToneCurveFilter;

public class MoviePosterFilter extends GroupFilter {


    WideBluFilter blur;
    float blursize;
    float saturation;
    MyBasicFilter adjustments;
    SaturationFilter color;

    public MoviePosterFilter(Context context) {

        // 0.003 corresponds to a LEVELS value of 3, since setParameter divides by 1000.
        blursize = 0.003f;

        blur = new WideBluFilter(blursize);

        // 0.8 corresponds to a SATURATION value of 8.
        saturation = 0.8f;


        // Hard step at 122/123: tones become either black or white
        Point[] points = {
                new Point(122, 0),
                new Point(123, 255),
                new Point(255, 255)
        };

        // The same points are given for all four curve arguments, so every channel gets the same
        // step.
        ToneCurveFilter curve = new ToneCurveFilter(points, points, points, points);

        adjustments = new MyBasicFilter();

        color = new SaturationFilter(saturation);



        adjustments.addTarget(blur);
        blur.addTarget(curve);
        curve.addTarget(color);

        color.addTarget(this);

        registerInitialFilter(adjustments);

        registerFilter(blur);
        registerFilter(curve);


        registerTerminalFilter(color);


    }

    @Override
    public void setParameter(String name, float value) {
        if (name.equals(MyMainEffect.LEVELS)) {
            // A value of 5 gives a blur of 0.005; getParameter multiplies by 1000 to return 5.
            blursize = value / 1000f;
            blur.setBlur(blursize);
        }
        else if (name.equals(MyMainEffect.CONTRAST)) {
            // The CONTRAST setting drives the SATURATION parameter of adjustments, and
            // getParameter reads it back the same way.
            adjustments.setParameter(MyMainEffect.SATURATION, value) ;
        } else if (name.equals(MyMainEffect.BRIGHTNESS)) {
            adjustments.setParameter(MyMainEffect.BRIGHTNESS, value) ;
        }
        else if (name.equals(MyMainEffect.SATURATION)) {
            // Values are in tenths: 6 gives 0.6 on the final SaturationFilter, separate from the
            // adjustments stage.
            saturation = (value / 10f);
            color.setSaturation(saturation);

        }

    }

    @Override
    public float getParameter(String name) {
        if (name.equals(MyMainEffect.LEVELS)) {
            return blursize*1000f;
        }
        else if (name.equals(MyMainEffect.CONTRAST)) {
            return adjustments.getParameter(MyMainEffect.SATURATION);
        } else if (name.equals(MyMainEffect.BRIGHTNESS)) {
            return adjustments.getParameter(MyMainEffect.BRIGHTNESS);
        }
        else if (name.equals(MyMainEffect.SATURATION)) {
            return saturation * 10f;

        } else {
            // Names outside the four handled here read as 0.
            return 0f;
        }

    }

}
