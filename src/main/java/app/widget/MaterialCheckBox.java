/*
 * A check box that can tint its button from the current Material theme instead of a fixed color.
 * The constructor wraps the context in the theme overlay, applies an explicit buttonTint if one is
 * set, and stores the useMaterialThemeColors attribute. On attach the themed tint is applied only
 * when the flag is set and no tint is present. That tint list is built lazily on first use and
 * then kept in materialTintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.util.AppUtils;

public class MaterialCheckBox extends AppCompatCheckBox {

    /**
     * Four state rows, each matched by index with one entry of the colors array built in
     * getMaterialThemeColorsTintList; a negative value means that state must be absent for the row
     * to match.
     */
    public static final int[][] stateColorList = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, android.R.attr.state_checked}, {-16842910, -16842912}};
    public static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.checkboxStyle, defStyleRes), attributeSet, R.attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, defStyleRes);
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            setButtonTintList(MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        attributes.recycle();
    }

    /**
     * Each color blends a foreground over colorSurface: colorControlActivated at full strength for
     * the first row, colorOnSurface at 54% for the second and at 38% for the last two. The list is
     * built on the first call and reused on later ones.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[][] states = stateColorList;
            int[] colors = new int[states.length];
            int colorControlActivated = AppUtils.resolveViewThemeAttr(this, R.attr.colorControlActivated);
            int colorSurface = AppUtils.resolveViewThemeAttr(this, R.attr.colorSurface);
            int colorOnSurface = AppUtils.resolveViewThemeAttr(this, R.attr.colorOnSurface);
            colors[0] = AppUtils.blendColorAlpha(colorSurface, colorControlActivated, 1.0f);
            colors[1] = AppUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.54f);
            colors[2] = AppUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.38f);
            colors[3] = AppUtils.blendColorAlpha(colorSurface, colorOnSurface, 0.38f);
            this.materialTintList = new ColorStateList(states, colors);
        }
        return this.materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set in the constructor from XML takes precedence; the theme tint fills in only
        // when none exists.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing false removes any button tint, including one that came from XML.
            setButtonTintList(null);
        }
    }
}
