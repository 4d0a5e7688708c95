/*
 * Receives the result of a login request for the registration activity. A failed result is handed
 * to SmsLoginErrorRunnable, and a successful one passes its LoginInfo to LoginSuccessRunnable.
 */
package app.auth.flow;

import auth.LoginInfo;
import com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class LoginResultCallback implements ValueCallback<ResponseResult<LoginInfo>> {
    public final SMSCodeRegisterActivity activity;

    public LoginResultCallback(SMSCodeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult<LoginInfo> response) {
        // Both outcomes touch views, so each is posted through runOnUiThread instead of running on
        // the calling thread.
        if (!response.isOk()) {
            activity.runOnUiThread(new SmsLoginErrorRunnable(this, response));
        } else {
            LoginInfo user = response.value;
            activity.runOnUiThread(new LoginSuccessRunnable(activity, user));
        }
    }
}
