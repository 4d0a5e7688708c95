/*
 * Builds an ObjectAnimator on a view's transitionAlpha when Visibility reports that the view is
 * disappearing. captureStartValues records the starting alpha, and onDisappear reads it back.
 * fadeAnimator then creates the animation plus two listeners: FadeListener adds a hardware layer
 * for the animation's duration when needed, and a transition listener restores alpha to 1 when the
 * whole transition ends.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * Visibility transition that fades a disappearing view out to transparent.
 */
public class FadeTransition extends Visibility {

    public FadeTransition(int fadingMode) {
        super();
        // ~3 masks everything except the two low bits used by the Visibility modes MODE_IN (1) and
        // MODE_OUT (2), so a mode of 3 passes and 4 throws.
        if ((fadingMode & ~3) != 0) {
            throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
        }
        setMode(fadingMode);
    }

    public static class FadeListener extends AnimatorListenerAdapter {

        public final View view;
        public boolean layerChanged = false;

        public FadeListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setTransitionAlpha(1f);
            // The layer is removed only if onAnimationStart set it, so a layer the view already
            // had is left in place.
            if (layerChanged) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (view.hasOverlappingRendering()
                && view.getLayerType() == View.LAYER_TYPE_NONE) {
                layerChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        transitionValues.values.put("android:fade:transitionAlpha",
            transitionValues.view.getTransitionAlpha());
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        Float startAlpha = (Float) startValues.values.get("android:fade:transitionAlpha");
        // A missing start value falls back to fully opaque.
        return fadeAnimator(view, startAlpha != null ? startAlpha : 1f, 0f);
    }

    public final Animator fadeAnimator(View view, float startAlpha, float endAlpha) {
        // Returning null means no animation for this view, for example when it already sits at the
        // end alpha.
        if (startAlpha == endAlpha) {
            return null;
        }
        view.setTransitionAlpha(startAlpha);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "transitionAlpha", endAlpha);
        anim.addListener(new FadeListener(view));
        addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                view.setTransitionAlpha(1f);
                // Removing itself keeps this listener from firing again if the transition is
                // reused.
                transition.removeListener(this);
            }
        });
        return anim;
    }

}
