/*
 * Accessibility command that dismisses a view as a finished swipe would: if the
 * SwipeDismissBehavior allows it, the view shifts one full width sideways and turns fully
 * transparent. The direction comes from reading the behavior's swipeDirection field by reflection,
 * combined with the view's layout direction.
 */
package swipe.dismiss;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;

public class SwipeDismissCallback implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, CommandArguments callback) {
        // The result is returned as is, so a view the behavior refuses stays untouched and the
        // command reports false.
        var can = behavior.canSwipeDismissView(view);
        if (can) {
            var rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Direction 0 in RTL or direction 1 in LTR moves the view off to the left.
            var swipeDirection = swipeDirection(behavior);
            // Example: swipe direction 1 in LTR gives 1, so a 300 px wide view moves 300 px left;
            // 0 in LTR or any other value gives 0 and moves it right.
            var dismissDirection = swipeDirection == 0 && rtl
                    || swipeDirection == 1 && !rtl ? 1 : 0;
            var viewWidth = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, dismissDirection != 0 ? -viewWidth : viewWidth);
            view.setAlpha(0f);
        }
        return can;
    }

    /**
     * The behavior keeps its swipe direction in a field of its own package, with no getter.
     */
    private static int swipeDirection(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            // Without that field, getDeclaredField throws NoSuchFieldException, which surfaces
            // here as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

}
