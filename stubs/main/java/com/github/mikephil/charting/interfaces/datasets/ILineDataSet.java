/*
 * Stand-in for MPAndroidChart's ILineDataSet: what a line chart draws of a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor(int index);

    float getLineWidth();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
