package chart;

import android.graphics.drawable.Drawable;

/**
 * Adds fill settings on top of LineRadarDataSet; T stays generic.
 */
public interface IconDataSet<T extends f3.f_2> extends LineRadarDataSet<T> {

	Drawable getFillDrawable();
	
	float getFillAlpha();

	boolean isDrawFilled();

	int getMode();

	int getLineCount();
}
