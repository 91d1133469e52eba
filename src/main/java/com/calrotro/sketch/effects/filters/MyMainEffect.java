/*
 * Base for effects that own one BasicFilter and build slider rows for it. Each row inflates
 * settingsbar, gives its SeekBar a 0..max range, and attaches a listener. On every change the
 * listener passes the raw progress to the filter's setParameter and asks ImageActivity to render
 * again. Subclasses create the filter in getNewFilter.
 */
package com.calrotro.sketch.effects.filters;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.calrotro.sketch.photo.R;
import com.calrotro.sketch.photo.activity.ImageActivity;

import project.android.imageprocessing.filter.BasicFilter;

public abstract class MyMainEffect {
    /**
     * Style codes passed to texture filters. OptimistPencilFilter tests SPARSE and NOBLACK
     * explicitly; any other value is handled like NORMAL.
     */
    public static int SPARSE = 1;
    public static int NOBLACK = 2;
    public static int NORMAL = 3;

    /**
     * Parameter names compared with equals() in each filter's setParameter and getParameter. A
     * name a filter does not check is ignored or reads as 0.
     */
    public static String BRIGHTNESS = "BRIGHTNESS";
    public static String SATURATION = "SATURATION";
    public static String CONTRAST = "CONTRAST";
    public static String GAMMA = "GAMMA";
    public static String LEVELS = "LEVELS";

    protected BasicFilter filter;
    
    public BasicFilter getFilter() {
    	return filter;
    }

    public void setFilter(BasicFilter filter) {
        this.filter = filter;
    }

    /**
     * Adds one bar each for brightness, contrast and saturation of the filter.
     */
    public void addSettingViews(Context context, LinearLayout layout) {
        // Each bar runs 0..10, matching the ranges the filters' setParameter maps expect.
        layout.addView(getSeekbarView(context, filter, 10, R.drawable.brightness, BRIGHTNESS));
        layout.addView(getSeekbarView(context, filter, 10, R.drawable.contrast, CONTRAST));
        layout.addView(getSeekbarView(context, filter, 10, R.drawable.saturation, SATURATION));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected View getSeekbarView(Context context, BasicFilter filter, int max, int res, String parameter) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mainView =
                (LinearLayout) inflater.inflate(R.layout.settingsbar,
                        null, false);
        SeekBar seekBar = mainView.findViewById(R.id.seekbar);
        ImageView imageView = mainView.findViewById(R.id.icon);
        imageView.setImageResource(res);
        // The bar starts at 0; the filter's current value is not read here.
        seekBar.setProgress(0);
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        seekBar.setMax(max);
        // The listener holds the filter passed in at this moment, so replacing the field later
        // with setFilter does not redirect bars that already exist.
        seekBar.setOnSeekBarChangeListener(new SeekbarChangeListener(filter, parameter, context));
        return mainView;
    }

    class SeekbarChangeListener implements SeekBar.OnSeekBarChangeListener {

        private final BasicFilter mBasicFilter;
        private final String strParameter;
        private final Context context;

        SeekbarChangeListener(BasicFilter filter, String strParameter, Context context) {
            this.mBasicFilter = filter;
            this.strParameter = strParameter;
            this.context = context;
        }

        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * progress is passed unscaled, widened from int to float, and each filter converts it
         * itself. A redraw is only requested when the context is an ImageActivity.
         */
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            mBasicFilter.setParameter(strParameter, progress);
            if (context instanceof ImageActivity)
                ((ImageActivity) context).requestRender();
        }
    }

    /**
     * The base returns null. Subclasses override this to build their filter and store it in the
     * field.
     */
    public BasicFilter getNewFilter(Context context) {
        return null;
    }

}
