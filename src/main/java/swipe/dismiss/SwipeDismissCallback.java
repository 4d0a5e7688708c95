package swipe.dismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import view.ViewTag;
import view.ViewTagHolder;

import accessibility.ViewCommand;

/**
 * Moves a dismissible view one full width sideways and makes it transparent.
 */
public class SwipeDismissCallback implements ViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean canCaptureView(View view, ViewCommand.Arguments callback) {
        var can = behavior.canSwipeDismissView(view);
        if (can) {
            WeakHashMap<View, ViewTag> viewTags = ViewTagHolder.viewTags;
            var rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Direction 0 in RTL or direction 1 in LTR moves the view off to the left.
            var dismissDirection = behavior.swipeDirection == 0 && rtl
                    || behavior.swipeDirection == 1 && !rtl ? 1 : 0;
            var viewWidth = view.getWidth();
            // Shifts by the whole width: a 300 px view moves by -300 when leaving left, +300
            // otherwise.
            ViewTagHolder.offsetLeftAndRight(view, dismissDirection != 0 ? -viewWidth : viewWidth);
            view.setAlpha(0f);
        }
        // Non-dismissible views return false and stay untouched.
        return can;
    }

}
