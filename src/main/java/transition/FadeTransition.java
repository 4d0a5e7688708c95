package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import views.ViewTag;
import views.ViewTagHolder;

import java.util.WeakHashMap;

/**
 * Visibility transition that fades a disappearing view out to transparent.
 */
public class FadeTransition extends Visibility {

    public FadeTransition(int fadingMode) {
        super();
        if ((fadingMode & ~3) != 0) {
            throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
        }
        mode = fadingMode;
    }

    public static class FadeListener extends AnimatorListenerAdapter {

        public final View view;
        public boolean layerChanged = false;

        public FadeListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ViewUtils.IMPL.setTransitionAlpha(view, 1f);
            if (layerChanged) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            WeakHashMap<View, ViewTag> viewTags = ViewTagHolder.viewTags;
            if (view.hasOverlappingRendering()
                && view.getLayerType() == View.LAYER_TYPE_NONE) {
                layerChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
        transitionValues.values.put("android:fade:transitionAlpha",
            ViewUtils.getTransitionAlpha(transitionValues.view));
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        ViewUtils.IMPL.prepareFade(view);
        Float startAlpha = (Float) startValues.values.get("android:fade:transitionAlpha");
        return fadeAnimator(view, startAlpha != null ? startAlpha : 1f, 0f);
    }

    public final Animator fadeAnimator(View view, float startAlpha, float endAlpha) {
        if (startAlpha == endAlpha) {
            return null;
        }
        ViewUtils.IMPL.setTransitionAlpha(view, startAlpha);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, ViewUtils.ALPHA, endAlpha);
        anim.addListener(new FadeListener(view));
        addListener(new TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                ViewUtils.IMPL.setTransitionAlpha(view, 1f);
                ViewUtils.IMPL.finishFade(view);
                transition.removeListener(this);
            }
        });
        return anim;
    }

}
