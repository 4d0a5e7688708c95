/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.data.CandleEntry), which no registry
 * here serves: the entry type of candle data sets.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
}
