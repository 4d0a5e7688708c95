/*
 * Holds the root layout and the four buttons of fragment_home, each set once in the constructor;
 * it finds no views itself, so callers pass views already looked up.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_home. */
public final class HomeBinding {
    public final ConstraintLayout rootView;
    public final Button callAuthService;
    public final Button jumpToLogin;
    public final Button launchH5;
    public final Button launchHybird;

    public HomeBinding(ConstraintLayout rootView, Button callAuthService, Button jumpToLogin, Button launchH5,
                       Button launchHybird) {
        this.rootView = rootView;
        this.callAuthService = callAuthService;
        this.jumpToLogin = jumpToLogin;
        this.launchH5 = launchH5;
        this.launchHybird = launchHybird;
    }
}
