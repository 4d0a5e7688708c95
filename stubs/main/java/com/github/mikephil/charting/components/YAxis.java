/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis), which no registry
 * here serves: a vertical axis of a line chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
