package chart;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

/**
 * Data Used for Charts. 
 */
public interface DataSet<T extends f3.f_2> {

	/**
	 * All lookups below return T, which is bounded by f3.f_2.
	 */
	T getEntryForXY(float x, float y);

	T getEntryForPixels(float pixelX, float pixelY, f3.e_2.a_2 rounding);

	void calcMinMax(float fromX, float toX);

	boolean isHighlightEnabled();

	List<T> getEntriesForXValue(float x);

	String getLabel();

	float getYMax();

	float getYMin();

	boolean isDrawValues();

	e3.i_2.a_2 getAxisDependency();

	float getLineWidth();

	/**
	 * Only setHighlightEnabled and setValueFormatter change state here; every other member is a
	 * getter.
	 */
	void setHighlightEnabled(boolean enabled);
	
	Typeface getValueTypeface();

	g3.d_2 getValueFormatter();

	boolean isDrawIcons();

	int getFillColor();

	m3.d_2 getFillFormatter();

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

	void setValueFormatter(g3.d_2 f);
	
	/**
	 * Takes a position, like getColorIndex, rather than a color value.
	 */
	int getColor(int Index);
	
	DashPathEffect getDashPathEffect();
}
