package chart;

import com.github.mikephil.charting.data.PieEntry;

/** Data Set interface for a colored Bubble series in a chart. */
public interface BubbleDataSet extends DataSet<PieEntry> {
	/**
	 * Entries are fixed to PieEntry.
	 */
	int getAxisCount();

	int getBarCount();

	boolean isBarStacked();

	/**
	 * Returns a boxed Integer; unboxing a null result would throw.
	 */
	Integer getBarColor();

	int getStackCount();

	float getBarWidth();

	float getBarHeight();

	float getBarBottom();

	float getBarTop();

	float getBarSpace();

	boolean isDrawBarShadow();

	boolean isHighlightBars();

	float getBarMargin();
}
