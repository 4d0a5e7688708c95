/*
 * A base constraint helper that passes its own visibility and elevation on to the views it
 * references in a ConstraintLayout. init records whether either attribute appeared in the layout
 * XML, and those two flags decide what onAttachedToWindow copies: visibility directly and
 * elevation added onto each referenced view's translationZ. Later setVisibility or setElevation
 * calls re-run the library's applyLayoutFeatures on the parent so the change reaches the
 * referenced views. Subclasses provide the concrete helper, since the constructor is protected.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public abstract class VisibilityElevationHelper extends ConstraintHelper {

    /**
     * Set during init when android:elevation appears in the XML; it enables copying elevation at
     * attach time.
     */
    public boolean hasElevationAttr;
    /**
     * Set during init when android:visibility appears in the XML; without it, the referenced views
     * keep their own visibility.
     */
    public boolean hasVisibilityAttr;

    public void applyLayoutFeaturesInConstraintSet(ConstraintLayout layout) {
        applyLayoutFeatures(layout);
    }

    @Override
    public void setElevation(final float elevation) {
        super.setElevation(elevation);
        // The helper may not yet be attached, or its parent may not be a ConstraintLayout, so
        // propagation is skipped in those cases.
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    // Copies this helper's visibility and elevation onto the referenced views.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With neither attribute set in XML, nothing is copied and the referenced views are left
        // unchanged.
        if (!(this.hasVisibilityAttr || this.hasElevationAttr)) {
            return;
        }
        final ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            final ConstraintLayout parentLayout = (ConstraintLayout) parent;
            final int visibility = getVisibility();
            final float elevation = getElevation();

            // mIds holds the referenced view ids and mCount how many of them are valid; ids
            // missing from the parent are skipped.
            for (int i = 0; i < mCount; i++) {
                final View parentViewById = parentLayout.getViewById(mIds[i]);
                if (parentViewById != null) {
                    if (this.hasVisibilityAttr) {
                        parentViewById.setVisibility(visibility);
                    }
                    // Elevation is added to, not substituted for, the referenced view's
                    // translationZ, and only when it is positive.
                    if (this.hasElevationAttr && elevation > 0.0f) {
                        parentViewById.setTranslationZ(parentViewById.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void init(final AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // Only the index of each attribute present is checked here; the values are read
            // through getVisibility and getElevation at attach time.
            final TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == R.styleable.ConstraintLayout_Layout_android_visibility) {
                    this.hasVisibilityAttr = true;
                } else if (index == R.styleable.ConstraintLayout_Layout_android_elevation) {
                    this.hasElevationAttr = true;
                }
            }
            // The TypedArray must be recycled after its last read so it can be reused.
            obtainStyledAttributes.recycle();
        }
    }

    protected VisibilityElevationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
