/*
 * Reloads the captcha image on the new-password screen each time the view it is set on is tapped,
 * by calling the activity's loadCaptcha.
 */
package app.auth.flow;

import android.view.View;

import com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity;

/**
 * Tapping the captcha image loads a new one.
 */
public class ActivityActionClickListener implements View.OnClickListener {
    public final MobileNewPasswordActivity activity;

    public ActivityActionClickListener(MobileNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadCaptcha();
    }
}
