/*
 * Read-only view of chart data, the visible-count limit, the highlight distance and the y-axis
 * bounds.
 */
package chart.provider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {
    ChartData getData();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();

    float getYChartMax();

    float getYChartMin();
}
