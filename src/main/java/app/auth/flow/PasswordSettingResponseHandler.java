/*
 * Runs the reply to a password change on the activity's UI thread, through a
 * PasswordResetResultTask given this handler and the reply, so all view work happens there.
 */
package app.auth.flow;

import com.talmeto.qaxsecurity.auth.ui.SettingPasswordActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

/**
 * Moves the password-change reply to the UI thread, where PasswordResetResultTask shows it.
 */
public class PasswordSettingResponseHandler implements ValueCallback<ResponseResult> {
    public final SettingPasswordActivity activity;

    public PasswordSettingResponseHandler(SettingPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult result) {
        activity.runOnUiThread(new PasswordResetResultTask(this, result));
    }
}
