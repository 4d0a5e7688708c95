/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineData), which no registry here
 * serves: the data of a line chart.
 */
package com.github.mikephil.charting.data;

public class LineData extends BarLineScatterCandleBubbleData {
}
