/*
 * Text view that centers its left compound drawable together with its text by shifting the canvas
 * before the normal draw.
 */
package com.talmeto.securityapp.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterImageTextView extends AppCompatTextView {
    public CenterImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables=getCompoundDrawables();
        if (drawables != null){
            Drawable drawableLeft=drawables[0];
            if (drawableLeft != null){
                float textWidth=getPaint().measureText(getText().toString());
                int drawablePadding=getCompoundDrawablePadding();
                int drawableWidth;
                drawableWidth=drawableLeft.getIntrinsicWidth();
                float bodyWidth=textWidth + drawableWidth + drawablePadding;
                // Example: width 300, text 100, drawable 24 and padding 8 give a body of 132 and a
                // shift of 84. Text wider than the view gives a negative shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
