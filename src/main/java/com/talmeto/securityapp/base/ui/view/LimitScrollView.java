/*
 * Scroll view whose measured height is capped, by default at half the screen height read when it
 * is constructed.
 */
package com.talmeto.securityapp.base.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ScrollView;

public class LimitScrollView extends ScrollView {
    public int limitingHeight;

    public LimitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        limitingHeight = metrics.heightPixels / 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This only shrinks the view: content shorter than the cap keeps its height. On a
        // 1920-pixel-tall screen the default cap is 960.
        int height = Math.min(getMeasuredHeight(), limitingHeight);
        if (height != getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    public void setLimitingHeight(int newHeight) {
        limitingHeight = newHeight;
        // Remeasures so the new cap applies on the next layout pass.
        requestLayout();
    }
}
