package constraint;

import solver.LinearSystem;

/**
 * Writes widgets whose anchor positions are already resolved straight into the solver as fixed
 * values.
 */
public class Optimizer {
   public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit of flag is set in flags. For flags 0b101, flag 0b100 is true and
     * flag 0b110 is false.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static void resolveWidgetAnchors(WidgetRoot container, LinearSystem system, ConstraintWidget component) {
        int left;
        int right;
        // Both axes start at -1 and become 2 only when fixed here, so callers can tell which axis
        // was resolved.
        component.horizontalResolution = -1;
        component.verticalResolution = -1;
        if (container.dimensionBehaviors[0] != 2 && component.dimensionBehaviors[0] == 4) {
            left = component.leftAnchor.resolvedValue;
            // The right value is measured from the container's right edge. With a container 400
            // wide, left 10 and right 30, x is 10 and width is 360.
            right = container.getWidth() - component.rightAnchor.resolvedValue;

            component.leftAnchor.solverVariable = system.createObjectVariable(component.leftAnchor);
            component.rightAnchor.solverVariable = system.createObjectVariable(component.rightAnchor);

            system.addEqualityValue(component.leftAnchor.solverVariable, left);
            system.addEqualityValue(component.rightAnchor.solverVariable, right);
            component.horizontalResolution = 2;
            component.x = left;
            component.width = right - left;

            final int minWidth = component.minWidth;
            // The minimum is applied after the equalities are added. The stored width can
            // therefore exceed the distance pinned in the solver.
            if (component.width < minWidth) {
                component.width = minWidth;
            }
        }
        if (container.dimensionBehaviors[1] != 2 && component.dimensionBehaviors[1] == 4) {
            left = component.topAnchor.resolvedValue;
            right = container.getHeight() - component.bottomAnchor.resolvedValue;

            component.topAnchor.solverVariable = system.createObjectVariable(component.topAnchor);
            component.bottomAnchor.solverVariable = system.createObjectVariable(component.bottomAnchor);

            system.addEqualityValue(component.topAnchor.solverVariable, left);
            system.addEqualityValue(component.bottomAnchor.solverVariable, right);
            // The baseline is pinned to top plus baselineMargin only when that margin is positive
            // or visibility is 8.
            if (component.baselineMargin > 0 || component.visibility == 8) {

                component.baselineAnchor.solverVariable = system.createObjectVariable(component.baselineAnchor);
                int baseline = component.baselineMargin + left;

                system.addEqualityValue(component.baselineAnchor.solverVariable, baseline);
            }

            component.verticalResolution = 2;
            component.y = left;
            component.height = right - left;
            final int minHeight = component.minHeight;
            if (component.height < minHeight) {
                component.height = minHeight;
            }
        }
    }
}
