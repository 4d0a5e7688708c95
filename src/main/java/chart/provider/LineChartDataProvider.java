/*
 * Narrows BarLineDataProvider to charts that also expose their LineData.
 */
package chart.provider;

import com.github.mikephil.charting.data.LineData;

public interface LineChartDataProvider extends BarLineDataProvider {
    LineData getLineData();
}
