package chart;

import com.github.mikephil.charting.data.CandleEntry;

/** Data Set interface for a colored Candle series in a chart. */
public interface CandleDataSet extends IconDataSet<CandleEntry> {
	/**
	 * Entries are fixed to CandleEntry; fill settings come from IconDataSet.
	 */
	float getLowerShadow();

	boolean isCandleVisible();

	float getShadowWidth();

	float getBodySpace();

	int getShadowColor();

	int getIncreasingColor();

	int getDecreasingColor();
}
