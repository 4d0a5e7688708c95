/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis), which no registry
 * here serves: the side a data set is plotted against.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
