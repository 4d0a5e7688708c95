package chart;

import com.github.mikephil.charting.data.Entry;

import android.graphics.DashPathEffect;

import app.stats.AnalyticsHelper;

/** Data Set interface for a colored Line/Curve series in a chart. */
public interface LineDataSet extends IconDataSet<Entry> {
    /**
     * The entry type is fixed to Entry through IconDataSet.
     */
    boolean isHighlightVisible();

    /**
     * Returns the color that is used for drawing the circle at the specified position.
     * 
     * @param index the position in the circles-colors array
     */
    int getCircleColorAt(int index);

    int getCircleCount();

    /**
     * Deprecated; isSteppedLine is also available through LineRadarDataSet.
     */
    @Deprecated
	boolean isDrawSteppedLine();

    boolean isDrawCircles();

    int getCircleHoleColor();

    AnalyticsHelper getPaint();

    float getCircleRadius();

    float getCircleHoleRadius();

    float getCubicIntensity();

	/**
	 * Separate from DashPathEffect getters inherited from LineRadarDataSet and DataSet.
	 */
	DashPathEffect getDashPathEffectHighlight();

	boolean isDrawCubic();

	int getCircleColor();
}
