package chart;

import f3.o_2;

/** Data Set interface for a colored Candle series in a chart. */
public interface CandleDataSet extends IconDataSet<o_2> {
	/**
	 * Entries are fixed to f3.o_2; fill settings come from IconDataSet.
	 */
	float getLowerShadow();

	boolean isCandleVisible();

	float getShadowWidth();

	float getBodySpace();

	int getShadowColor();

	int getIncreasingColor();

	int getDecreasingColor();
}
