package chart.provider;

import f3.d_2;

/**
 * Base provider contract; subinterfaces may narrow the getData return type.
 */
public interface ChartDataProvider {
    d_2 getData();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();

    float getYChartMax();

    float getYChartMin();
}
