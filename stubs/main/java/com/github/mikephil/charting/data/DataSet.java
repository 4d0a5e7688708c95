/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.DataSet), which no registry here
 * serves: the base of the data sets, with the rounding of x lookups.
 */
package com.github.mikephil.charting.data;

public abstract class DataSet<T extends Entry> {
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
