/*
 * Resolves a child widget's position directly, without solving, on each axis where the child
 * matches its parent and the container does not wrap content. The child's edges are fixed as
 * equalities at margins measured from the parent, and its position and size are written back. Its
 * resolution field on that axis is set to 2; on other axes it stays -1.
 */
package constraint;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class Optimizer {
   public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit of flag is set: flags 0b0110 with flag 0b0100 gives true, flag
     * 0b0101 gives false, and flag 0 always gives true.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static void resolveWidgetAnchors(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget component) {
        int left;
        int right;
        component.mHorizontalResolution = -1;
        component.mVerticalResolution = -1;
        if (container.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && component.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            left = component.mLeft.mMargin;
            // A width of 300 with margins 10 and 20 gives left 10, right 280 and width 270.
            right = container.getWidth() - component.mRight.mMargin;

            // Creating the variable also stores it on the anchor.
            system.createObjectVariable(component.mLeft);
            system.createObjectVariable(component.mRight);

            system.addEquality(component.mLeft.getSolverVariable(), left);
            system.addEquality(component.mRight.getSolverVariable(), right);
            component.mHorizontalResolution = 2;
            component.setX(left);
            component.setWidth(right - left);

            // Raising the width to the minimum changes only the widget's size, not the right-edge
            // equality already added.
            final int minWidth = component.getMinWidth();
            if (component.getWidth() < minWidth) {
                component.setWidth(minWidth);
            }
        }
        if (container.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && component.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // left and right are reused here for the top and bottom positions.
            left = component.mTop.mMargin;
            right = container.getHeight() - component.mBottom.mMargin;

            system.createObjectVariable(component.mTop);
            system.createObjectVariable(component.mBottom);

            system.addEquality(component.mTop.getSolverVariable(), left);
            system.addEquality(component.mBottom.getSolverVariable(), right);
            // The baseline sits baselineDistance below the top: a top at 10 with distance 14 gives
            // 24.
            if (component.getBaselineDistance() > 0 || component.getVisibility() == 8) {

                ConstraintAnchor baselineAnchor = component.getAnchor(ConstraintAnchor.Type.BASELINE);
                system.createObjectVariable(baselineAnchor);
                int baseline = component.getBaselineDistance() + left;

                system.addEquality(baselineAnchor.getSolverVariable(), baseline);
            }

            component.mVerticalResolution = 2;
            component.setY(left);
            component.setHeight(right - left);
            final int minHeight = component.getMinHeight();
            if (component.getHeight() < minHeight) {
                component.setHeight(minHeight);
            }
        }
    }
}
