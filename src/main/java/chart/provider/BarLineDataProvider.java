package chart.provider;

import e3.i_2;

import f3.a_2;

import m3.f_2;

/**
 * Adds per-axis transformers and the visible x range to the base provider.
 */
public interface BarLineDataProvider extends ChartDataProvider {
    f_2 getTransformer(i_2.a_2 axis);

    a_2 getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
