/*
 * A radio button that applies a Material theme overlay to its context and reads two attributes: an
 * explicit buttonTint and a useMaterialThemeColors flag. When the flag is set and no tint exists,
 * it builds a state-based tint from theme colors on attach. That tint is built once and cached in
 * themeTintList, so later calls reuse the same list.
 */
package app.widget.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.util.AppUtils;

public class MaterialRadioButton extends AppCompatRadioButton {
    public static final int defaultStyleRes;
    public ColorStateList themeTintList;
    public static final int[][] radioTintStates;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context2, AttributeSet attrs) {
        // The overlay wrapping sits inside the super call because Java requires the superclass
        // constructor to come first.
        super(MaterialThemeOverlay.wrap(context2, attrs, R.attr.radioButtonStyle, defaultStyleRes), attrs, R.attr.radioButtonStyle);
        // The context is read back from the view so that attribute lookups see the overlay-wrapped
        // theme.
        Context context = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, defaultStyleRes);
        // Without a buttonTint attribute, the tint inherited from AppCompat stays unchanged.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            this.setButtonTintList(MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Recycling returns the pooled TypedArray; no attribute may be read after this line.
        attributes.recycle();
    }

    /**
     * Builds the theme tint only on the first call. Changes to the theme after that are not
     * reflected, because the cached list is returned.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int colorControlActivated = AppUtils.resolveViewThemeAttr(this, R.attr.colorControlActivated);
            int colorOnSurface = AppUtils.resolveViewThemeAttr(this, R.attr.colorOnSurface);
            int colorSurface = AppUtils.resolveViewThemeAttr(this, R.attr.colorSurface);
            int[][] radioTintStates = MaterialRadioButton.radioTintStates;
            // Colors are filled by index to match radioTintStates row by row. Row 0 gets the
            // activated color at alpha 1.0, row 1 onSurface at 0.54, and rows 2 and 3 onSurface at
            // 0.38, all blended with colorSurface. A new state row would need a new color here.
            int[] radioTintColors = new int[radioTintStates.length];
            radioTintColors[0] = AppUtils.blendColorAlpha(colorSurface, colorControlActivated, 1.0F);
            radioTintColors[1] = AppUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.54F);
            radioTintColors[2] = AppUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.38F);
            radioTintColors[3] = AppUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.38F);
            this.themeTintList = new ColorStateList(radioTintStates, radioTintColors);
        }

        return this.themeTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, whether from XML or set in code, takes priority: the theme tint is
        // applied only while getButtonTintList is still null.
        if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint to null, which also removes any tint that came from the
     * buttonTint attribute.
     */
    public void setUseMaterialThemeColors(boolean useDefaultThemeColor) {
        this.useMaterialThemeColors = useDefaultThemeColor;
        if (useDefaultThemeColor) {
            this.setButtonTintList(this.getMaterialThemeColorsTintList());
        } else {
            this.setButtonTintList(null);
        }

    }
    static {
        // Set in the static block so the style is ready before any constructor passes it to the
        // overlay and attribute lookup.
        defaultStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
        // state_enabled / state_checked combinations
        radioTintStates = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    }
}
