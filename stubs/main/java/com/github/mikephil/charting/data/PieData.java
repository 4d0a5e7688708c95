/*
 * Stand-in for MPAndroidChart's PieData: the data of a pie chart, one data set.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
        for (PieEntry entry : dataSet.getEntries()) {
            include(entry);
        }
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
