/*
 * Models a guideline: a zero-thickness line placed inside a parent container and given to the
 * linear solver through one anchor. setOrientation picks which pair of parent edges the line
 * follows. addToSolver turns a pinned value, a start margin, an end margin or a percent into
 * solver rows. updateFromSolver reads the solved position back into x or y, with zero size across
 * the line. setGuideBegin stores a pinned value and sets dirty, and the next addToSolver uses that
 * value and clears the flag.
 */
package constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class Guideline extends ConstraintWidget {
   /**
    * Minus one in percent, startMargin and endMargin means not set; addToSolver tests them in that
    * order after a pinned value.
    */
   public float percent = -1.0F;
    public int startMargin = -1;
    public int endMargin = -1;
    /**
     * Field initializers run after the superclass constructor, so mTop already exists here; a new
     * guideline is horizontal and tracks its top anchor.
     */
    public ConstraintAnchor anchor = this.mTop;
    public boolean dirty;
    public int orientation;

    public Guideline() {
        this.orientation = 0;
        // The widget exposes only its one anchor: mAnchors holds just it and every mListAnchors
        // slot points at it, so any slot index yields the line.
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int len = this.mListAnchors.length;
        for (int i = 0; i < len; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean needsUpdate() {
        return this.dirty;
    }

    public boolean allowsChildren() {
        return true;
    }

   /**
    * Orientation 1 follows the left edge, giving a vertical line; any other value follows the top.
    * Passing the current value returns early and leaves the anchors as they are.
    */
   public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
       this.mAnchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.mLeft;
        } else {
           this.anchor = this.mTop;
        }
        this.mAnchors.add(this.anchor);
        int len = this.mListAnchors.length;
        for (int i = 0; i < len; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    /**
     * Only anchor types on the line's axis answer: with orientation 0, TOP and BOTTOM both return
     * the single anchor, while LEFT, RIGHT and every other type return null.
     */
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * For a vertical line solved at 120 in a parent 800 high, x becomes 120, y becomes 0 and the
     * size becomes 0 by 800.
     */
    public void updateFromSolver(LinearSystem system, boolean optimize) {
        if (this.mParent == null) {
            return;
        }

        int value = system.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.mX = value;
            this.mY = 0;
            setHeight(this.mParent.getHeight());
            setWidth(0);
        } else {
            this.mX = 0;
            this.mY = value;
            setWidth(this.mParent.getWidth());
            setHeight(0);
        }
    }

    public void setGuideBegin(int margin) {
        ConstraintAnchor anchor = this.anchor;
        anchor.setFinalValue(margin);
        this.dirty = true;
    }

   public void addToSolver(LinearSystem system, boolean optimize) {
        ConstraintWidget parent = this.mParent;
        ConstraintWidgetContainer parentW = (ConstraintWidgetContainer) parent;
        // The parent must be a ConstraintWidgetContainer. With no parent the guideline adds nothing to the
        // solver.
        if (parentW == null) {
            return;
        }
        ConstraintAnchor left = parentW.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parentW.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parentRef = this.mParent;
        boolean eq = false;
        // When the parent wraps its content on the guideline's axis, extra weak inequalities keep
        // the line between the parent's edges. For a horizontal guideline, left and right are
        // swapped for top and bottom.
        if (parentRef != null && parentRef.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            eq = true;
        }
        if (this.orientation == 0) {
            left = parentW.getAnchor(ConstraintAnchor.Type.TOP);
            right = parentW.getAnchor(ConstraintAnchor.Type.BOTTOM);
            eq = parentRef != null && parentRef.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // The branches are exclusive and ordered: a pinned value beats startMargin, which beats
        // endMargin, which beats percent.
        if (this.dirty && this.anchor.hasFinalValue()) {
            SolverVariable objectVariable = system.createObjectVariable(this.anchor);
            int margin = this.anchor.getFinalValue();
            system.addEquality(objectVariable, margin);
            // With a pinned value the margins only decide which wrap-content inequalities are
            // added; no margin equality is added here.
            if (this.startMargin != -1) {
                if (eq) {
                    system.addGreaterThan(system.createObjectVariable(right), objectVariable, 0, 5);
                }
            } else if (this.endMargin != -1 && eq) {
                SolverVariable objectVariable2 = system.createObjectVariable(right);
                system.addGreaterThan(objectVariable, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(objectVariable2, objectVariable, 0, 5);
            }
            this.dirty = false;
        } else if (this.startMargin != -1) {
            SolverVariable objectVariable3 = system.createObjectVariable(this.anchor);
            SolverVariable objectVariable4 = system.createObjectVariable(left);
            // Line equals the parent's start edge plus startMargin at strength 8; with startMargin
            // 16 and the start edge at 0, the line sits at 16.
            system.addEquality(objectVariable3, objectVariable4, this.startMargin, 8);
            if (eq) {
                system.addGreaterThan(system.createObjectVariable(right), objectVariable3, 0, 5);
            }
        } else if (this.endMargin != -1) {
            SolverVariable objectVariable5 = system.createObjectVariable(this.anchor);
            SolverVariable objectVariable6 = system.createObjectVariable(right);
            // The margin is negated so the line sits before the far edge: endMargin 24 with the
            // far edge at 400 places it at 376.
            int i = -this.endMargin;
            system.addEquality(objectVariable5, objectVariable6, i, 8);
            if (eq) {
                system.addGreaterThan(objectVariable5, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(objectVariable6, objectVariable5, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable objectVariable7 = system.createObjectVariable(this.anchor);
            SolverVariable objectVariable8 = system.createObjectVariable(right);
            float f = this.percent;
            // The row holds -1 on the line and percent on the far edge with no constant, so it
            // solves to line = percent × edge; 0.25 with the edge at 800 gives 200.
            ArrayRow createRow = system.createRow();
            createRow.variables.put(objectVariable7, -1.0f);
            createRow.variables.put(objectVariable8, f);
            system.addConstraint(createRow);
        }
    }
}
