/*
 * Stand-in for MPAndroidChart's PieDataSet: the slices of a pie chart and how they are drawn.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Holds pie slices with their spacing, selection shift and icon offset, each size kept in pixels.
 */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = Utils.convertDpToPixel(18f);
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float spaceDp) {
        sliceSpace = Utils.convertDpToPixel(Math.min(Math.max(spaceDp, 0f), 20f));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        selectionShift = Utils.convertDpToPixel(shift);
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset.x = offset.x;
        iconsOffset.y = offset.y;
    }
}
