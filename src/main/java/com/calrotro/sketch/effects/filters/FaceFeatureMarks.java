package com.calrotro.sketch.effects.filters;

import android.graphics.PointF;

/**
 * A face feature to distort: its centre in texture coordinates, the strength and the radius.
 */
public class FaceFeatureMarks {
    private final PointF center;
    private final float strength;
    private final float radius;

    public FaceFeatureMarks(PointF center, float strength, float radius) {
        this.center = center;
        this.strength = strength;
        this.radius = radius;
    }

    public PointF getCenter() {
        return center;
    }

    public float getStrength() {
        return strength;
    }

    public float getRadius() {
        return radius;
    }
}
