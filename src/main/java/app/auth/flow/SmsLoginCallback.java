/*
 * Receives the SMS-code login result and posts an SmsLoginTask to the SMSCodeLoginActivity's UI
 * thread, passing this callback so the task can reach the activity.
 */
package app.auth.flow;

import com.talmeto.qaxsecurity.auth.ui.SMSCodeLoginActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class SmsLoginCallback implements ValueCallback<ResponseResult> {
    public final SMSCodeLoginActivity activity;

    public SmsLoginCallback(SMSCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult result) {
        activity.runOnUiThread(new SmsLoginTask(this, result));
    }
}
