/*
 * Adds highlight-indicator, stepped-line, line dash and base line-width getters to DataSetBase,
 * leaving the entry type generic for subinterfaces.
 */
package chart;

import com.github.mikephil.charting.data.Entry;

import android.graphics.DashPathEffect;

/** Baseinterface of a Line-DataSet */
public interface LineRadarDataSet<T extends Entry> extends DataSetBase<T> {
	
	boolean isDrawHighlightIndicators();

	boolean isSteppedLine();

	DashPathEffect getDashPathEffectLine();

	float getLineWidthBase();
}
