package chart;

import f3.m_2;

/** Data Set interface for a colored Bubble series in a chart. */
public interface BubbleDataSet extends DataSet<m_2> {
	/**
	 * Entries are fixed to f3.m_2.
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
