/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BarLineScatterCandleBubbleData),
 * which no registry here serves: the data of the charts with axes.
 */
package com.github.mikephil.charting.data;

public abstract class BarLineScatterCandleBubbleData extends ChartData {
}
