/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.ChartData), which no registry
 * here serves: the data of a chart, its y range over all its sets.
 */
package com.github.mikephil.charting.data;

public abstract class ChartData {
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected boolean drawValues = true;

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    protected void include(Entry entry) {
        yMax = Math.max(yMax, entry.getY());
        yMin = Math.min(yMin, entry.getY());
    }
}
