/*
 * Runs on the UI thread after a failed login and restores the activity so the user can try again.
 * Error code 100109 opens a CaptchaDialog whose callback is bound to the same activity; any other
 * error is shown as a toast with the response's own error tip.
 */
package app.auth.flow;

import android.widget.Toast;

import auth.LoginInfo;
import com.talmeto.qaxsecurity.auth.ui.CaptchaDialog;
import com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity;
import com.talmeto.qaxsecurity.auth.ui.SmsRegisterCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.R;

public class SmsLoginErrorRunnable implements Runnable {

    public final LoginResultCallback owner;

    public final ResponseResult<LoginInfo> response;

    public SmsLoginErrorRunnable(LoginResultCallback owner, ResponseResult<LoginInfo> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.activity.showLoading(false);
        // Done before branching, so the captcha path and the toast path both leave the login
        // button usable again.
        owner.activity.findViewById(R.id.btn_smscode_login).setEnabled(true);
        if (response.getErrorCode() == 100109) {
            SMSCodeRegisterActivity activity = owner.activity;
            CaptchaDialog captchaDialog = new CaptchaDialog(activity, new SmsRegisterCallback(activity));
            captchaDialog.show();
        } else {
            // The tip text comes from the wrapped Response, looked up against the activity as
            // context.
            String errMsg = response.response.getErrorTips(owner.activity);
            Toast.makeText(owner.activity, errMsg, Toast.LENGTH_LONG).show();
        }
    }
}
