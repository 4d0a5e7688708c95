/*
 * A widget that holds a list of child widgets and passes reset work down to them. reset empties
 * the list before resetting itself, and resetSolverVariables resets its own variables, then each
 * child's with the same cache.
 */
package constraint;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup extends ConstraintWidget {


   public ArrayList<ConstraintWidget> children = new ArrayList();

    public WidgetGroup() {
    }

    public void reset() {
        this.children.clear();
        super.reset();
    }

    public void resetSolverVariables(Cache solverCache) {
        super.resetSolverVariables(solverCache);
        int len = this.children.size();
        for (int i = 0; i < len; i++) {
            this.children.get(i).resetSolverVariables(solverCache);
        }
    }

    public void updateAllChildren() {
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int len = arrayList.size();
        // Only children that are themselves groups are visited, recursively; other children are
        // left untouched.
        for (int i = 0; i < len; i++) {
            ConstraintWidget component = this.children.get(i);
            if (component instanceof WidgetGroup) {
                ((WidgetGroup) component).updateAllChildren();
            }
        }
    }
}
