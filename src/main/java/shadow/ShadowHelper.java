/*
 * Holds the paints and path for drawing a shadow, with one base color turned into three
 * translucent variants of it.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowHelper {

    public final Path shadowPath = new Path();
    public Paint edgePaint = new Paint();

    public final Paint shadowPaint;
    public final Paint cornerPaint;

    public final Paint edgeShadowPaint;

	public int shadowAlpha, shadowAlphaInner, shadowAlphaCore;

    public final static int[] SHADOW_COLORS_3 = new int[3];
    public final static float[] SHADOW_POSITIONS_3 = new float[]{0f, .5f, 1f};

	public final static int[] SHADOW_COLORS_4 = new int[4];
    public final static float[] SHADOW_POSITIONS_4 = new float[]{0f, 0f, .5f, 1f};

    public ShadowHelper() {
        shadowPaint = new Paint();
        // shadowPaint must exist before this call, since setBaseColor sets its color; the default
        // base is opaque black.
        setBaseColor(Color.BLACK);

        edgePaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

		// Copying cornerPaint gives this paint the same dither flag and fill style, so it must
		// come after that setup.
		edgeShadowPaint = new Paint(cornerPaint);
    }

    public void setBaseColor(int color) {
        // Only the alpha byte changes: black becomes 0x44000000 here and 0x14000000 on the next
        // line.
        shadowAlpha = ColorUtils.setAlphaComponent(color, 68);
        shadowAlphaInner = ColorUtils.setAlphaComponent(color, 20);
        shadowAlphaCore = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(shadowAlpha);
    }

}
