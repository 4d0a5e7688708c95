/*
 * Extends LineRadarDataSet with fill drawable, alpha and toggle, a mode and a line count, with the
 * entry type still generic.
 */
package chart;

import com.github.mikephil.charting.data.Entry;

import android.graphics.drawable.Drawable;

public interface IconDataSet<T extends Entry> extends LineRadarDataSet<T> {

	Drawable getFillDrawable();
	
	float getFillAlpha();

	boolean isDrawFilled();

	int getMode();

	int getLineCount();
}
