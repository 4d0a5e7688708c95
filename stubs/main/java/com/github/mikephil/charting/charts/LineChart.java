/*
 * Stand-in for MPAndroidChart's LineChart: one polyline per data set over the x range, its fill
 * drawable below it, and the x axis labels along the bottom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Keeps the scale, highlight and border switches and the y axes without ever reading them, unlike
 * the library, so these settings do not change what is drawn or how touches behave.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean drawBorders;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float labelHeight = textPaint.getTextSize() + extraBottomOffset;
        float bottom = getHeight() - labelHeight;
        float yMax = Math.max(data.getYMax(), 1f);
        float xMax = 1f;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                xMax = Math.max(xMax, entry.getX());
            }
        }
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                // Both axes start at zero and scale to the largest x and the data's y maximum,
                // each at least 1, rather than to the axis ranges as in the library; for example,
                // x 3 of xMax 6 on a 600 px view lands at 300 px.
                float x = entries.get(i).getX() / xMax * getWidth();
                float y = bottom - entries.get(i).getY() / yMax * bottom;
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                // The fill drawable covers the whole area above the labels instead of being
                // clipped under the line as in the library.
                fill.setBounds(0, 0, getWidth(), (int) bottom);
                fill.draw(canvas);
            }
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, linePaint);
        }
        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            for (int x = 0; x <= (int) xMax; x++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), x / xMax * getWidth(),
                        getHeight() - extraBottomOffset, textPaint);
            }
        }
    }
}
