/*
 * Callback pair: one asks for a new render, the other reports the int identifying the current
 * filter.
 */
package com.calrotro.sketch.effects.filters;

public interface FilterChangedInterface {

     void requestRender();
     void filterChanged(int current);

}
