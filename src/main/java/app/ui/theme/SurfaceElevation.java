/*
 * Snapshot of theme values read once in the constructor. Because the fields are final, later theme
 * changes are not seen without a new instance. An unresolved overlay flag falls back to false and
 * unresolved colors to 0.
 */
package app.ui.theme;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import app.util.AppUtils;

/**
 * Reads the elevation overlay settings and the display density from the theme.
 */
public class SurfaceElevation {

  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int surfaceColor;
  public final float density;

  public SurfaceElevation(Context ctx) {
    elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(ctx, R.attr.elevationOverlayEnabled, false);
    elevationOverlayColor =
        AppUtils.resolveThemeAttr(ctx, R.attr.elevationOverlayColor, 0);
    // A fallback of 0 is the fully transparent color int.
    surfaceColor = AppUtils.resolveThemeAttr(ctx, R.attr.colorSurface, 0);
    // Pixels per dp; for example, 2.0 means one dp spans two physical pixels.
    density = ctx.getResources().getDisplayMetrics().density;
  }
}
