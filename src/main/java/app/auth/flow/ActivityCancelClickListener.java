/*
 * Asks the new-password screen to send a fresh reset SMS each time its view is tapped; the
 * activity's sendResetSmsCode makes the request.
 */
package app.auth.flow;

import android.view.View;

import com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity;

/**
 * The send button asks for a new reset SMS.
 */
public class ActivityCancelClickListener implements View.OnClickListener {
    public final MobileNewPasswordActivity activity;

    public ActivityCancelClickListener(MobileNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendResetSmsCode();
    }
}
