package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import theming.ThemeEnforcement;

import resources.MaterialResources;

import material.Attr;
import material.Style;
import material.Styleable;

import overlay.MaterialThemeOverlay;

import app.util2.AppUtils;

public class MaterialCheckBox extends AppCompatCheckBox {

    public static final int[][] stateColorList = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, android.R.attr.state_checked}, {-16842910, -16842912}};
    public static final int defStyleRes = Style.Widget_MaterialComponents_CompoundButton_CheckBox;
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, Attr.checkboxStyle, defStyleRes), attributeSet, Attr.checkboxStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, Styleable.MaterialCheckBox, Attr.checkboxStyle, defStyleRes);
        if (attributes.hasValue(Styleable.MaterialCheckBox_buttonTint)) {
            setButtonTintList(MaterialResources.getColorStateList(themedContext, attributes, Styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(Styleable.MaterialCheckBox_useMaterialThemeColors, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[][] states = stateColorList;
            int[] colors = new int[states.length];
            int colorControlActivated = AppUtils.getColor(this, Attr.colorControlActivated);
            int colorSurface = AppUtils.getColor(this, Attr.colorSurface);
            int colorOnSurface = AppUtils.getColor(this, Attr.colorOnSurface);
            colors[0] = AppUtils.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = AppUtils.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = AppUtils.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = AppUtils.layer(colorSurface, colorOnSurface, 0.38f);
            this.materialTintList = new ColorStateList(states, colors);
        }
        return this.materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
