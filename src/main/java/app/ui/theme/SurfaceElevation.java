package app.ui.theme;

import android.content.Context;

import n3.b_2;
import app.util2.AppUtils;

/**
 * Reads the elevation overlay settings and the display density from the theme.
 */
public class SurfaceElevation {

  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int surfaceColor;
  public final float density;

  /**
   * All four values are read once here, so a later theme or density change needs a new instance.
   */
  public SurfaceElevation(Context ctx) {
    elevationOverlayEnabled =
        h4.b_2.b(ctx, b_2.elevationOverlayEnabled, false);
    elevationOverlayColor =
        AppUtils.resolveThemeAttr(ctx, b_2.elevationOverlayColor, 0);
    surfaceColor = AppUtils.resolveThemeAttr(ctx, b_2.colorSurface, 0);
    density = ctx.getResources().getDisplayMetrics().density;
  }
}
