/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineData), which no registry here
 * serves: the data of a line chart, one data set per line.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
        for (ILineDataSet set : this.dataSets) {
            for (Entry entry : set.getEntries()) {
                include(entry);
            }
        }
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
