/*
 * Receives the new-password submission result and posts a ResetPasswordTask to the
 * MobileNewPasswordActivity's UI thread, passing this callback so the task can reach the activity.
 */
package app.auth.flow;

import com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class ResetPasswordCallback implements ValueCallback<ResponseResult> {
    public final MobileNewPasswordActivity activity;

    public ResetPasswordCallback(MobileNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult response) {
        activity.runOnUiThread(new ResetPasswordTask(this, response));

    }
}
