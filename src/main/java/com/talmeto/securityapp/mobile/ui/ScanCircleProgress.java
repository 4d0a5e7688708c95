/*
 * Draws a circular progress ring: a light full circle as the track, a blue arc from the top
 * sweeping clockwise by progress over maxProgress, then a text label centred on it. The size comes
 * from the measured width that onMeasure stores.
 */
package com.talmeto.securityapp.mobile.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ScanCircleProgress extends View {
    public Paint paint;
    public float diameter;
    public float strokeWidth = 8f;

    public int progress = 1;
    public int maxProgress = 100;

    public RectF arcRect = null;
    public Rect textBounds = null;

    public ScanCircleProgress(Context c, AttributeSet attrs) {
        super(c, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);

        arcRect = new RectF();
        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        paint.setColor(Color.parseColor("#EEEFF4"));

        // half is both the centre coordinate and the outer radius; with diameter 200 and stroke 8
        // the track is centred at (100,100) with radius 92.
        float half = diameter / 2f;
        canvas.drawCircle(half, half, half - strokeWidth, paint);

        paint.setColor(Color.parseColor("#0860F7"));

        // This inset matches the track's radius, so the arc lies on the circle.
        arcRect.set(strokeWidth, strokeWidth, diameter - strokeWidth, diameter - strokeWidth);

        // On an Android canvas 0 degrees points right, so 270 starts at the top.
        float startAgnle = 270f;
        // Integer arithmetic runs before widening, so progress 1 of 100 gives 3 degrees, and a
        // maxProgress of 0 throws ArithmeticException.
        float agnle = 360 * progress / maxProgress;

        canvas.drawArc(arcRect, startAgnle, agnle, false, paint);

        int step = progress * 100 / maxProgress;

        paint.setStrokeWidth(0);
        paint.setTextSize(40f);
        String text = "";
        paint.getTextBounds(text, 0, 0, textBounds);
        paint.setColor( Color.parseColor("#FFBD2E"));
        canvas.drawText(text, half - (textBounds.width() / 2), half + (textBounds.height() / 2), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        diameter = getMeasuredWidth();
    }
}
