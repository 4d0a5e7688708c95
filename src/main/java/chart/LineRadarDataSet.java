package chart;

import android.graphics.DashPathEffect;

/** Baseinterface of a Line-DataSet */
public interface LineRadarDataSet<T extends f3.f_2> extends DataSetBase<T> {
	
	boolean isDrawHighlightIndicators();

	boolean isSteppedLine();

	DashPathEffect getDashPathEffectLine();

	float getLineWidthBase();
}
