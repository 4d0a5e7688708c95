/*
 * Declares what a chart data set offers renderers: entry lookup by coordinate, pixel or index, x
 * and y bounds, and per-set styling such as colors, value formatting, line and form settings and
 * highlight state.
 */
package chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.components.YAxis;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

/**
 * Data Used for Charts. 
 */
public interface DataSet<T extends Entry> {

	/**
	 * All lookups below return T, which is bounded by Entry.
	 */
	T getEntryForXY(float x, float y);

	/**
	 * Rounding is written fully qualified because this interface's own name, DataSet, would
	 * otherwise hide the library class.
	 */
	T getEntryForPixels(float pixelX, float pixelY, com.github.mikephil.charting.data.DataSet.Rounding rounding);

	/**
	 * The only mutating methods here are this one, setHighlightEnabled and setValueFormatter; the
	 * rest are getters.
	 */
	void calcMinMax(float fromX, float toX);

	boolean isHighlightEnabled();

	List<T> getEntriesForXValue(float x);

	String getLabel();

	float getYMax();

	float getYMin();

	boolean isDrawValues();

	YAxis.AxisDependency getAxisDependency();

	float getLineWidth();

	void setHighlightEnabled(boolean enabled);
	
	Typeface getValueTypeface();

	ValueFormatter getValueFormatter();

	boolean isDrawIcons();

	int getFillColor();

	MPPointF getFillFormatter();

	int getHighlightColor();

	int getValueTextColor();

	boolean isVisible();

	boolean isDashedLine();

	float getFormLineWidth();
	
	T getEntryForIndex(int index);

	float getXMax();

	int getColorIndex(int index);

	float getXMin();

	float getFormSize();

	List<Integer> getColors();

	int getEntryIndex(T e);

	void setValueFormatter(ValueFormatter f);
	
	int getColor(int Index);
	
	DashPathEffect getDashPathEffect();
}
