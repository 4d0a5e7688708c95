/*
 * Stand-in for MPAndroidChart's PieChart: a ring of slices, one per entry in the data set's
 * colours, with a hole and a centre text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws only the slices, the hole and the centre text: the percent and rotation switches are
 * stored but unused, and unlike the library no slice values, entry labels or translucent ring
 * around the hole are drawn.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float holeRadiusPercent = 50f;
    private CharSequence centerText = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += entry.getValue();
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        RectF oval = new RectF(getWidth() / 2f - radius, getHeight() / 2f - radius,
                getWidth() / 2f + radius, getHeight() / 2f + radius);
        float angle = rotationAngle;
        for (int i = 0; total > 0 && i < set.getEntries().size(); i++) {
            float sweep = set.getEntries().get(i).getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * holeRadiusPercent / 100f, paint);
        }
        String[] lines = centerText.toString().split("\n");
        for (int i = 0; i < lines.length; i++) {
            float y = getHeight() / 2f + (i - (lines.length - 1) / 2f) * textPaint.getTextSize() * 1.2f;
            canvas.drawText(lines[i], getWidth() / 2f, y, textPaint);
        }
    }
}
