package chart.provider;

import f3.g_2;

/**
 * Line data comes through getLineData, beside the inherited getData.
 */
public interface LineChartDataProvider extends BarLineDataProvider {
    g_2 getLineData();
}
