/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieEntry), which no registry here
 * serves: one slice of a pie, its value kept as y.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
