/*
 * Applies a password-login result on the UI thread. It first clears loading and re-enables the
 * login button, then takes one of three branches: success records an analytics event, stores the
 * returned LoginInfo as the signed-in user and opens the main screen; category 6 with code 100109
 * opens a captcha dialog; anything else toasts error tips built with the PWD tag.
 */
package app.auth.flow;

import android.content.Intent;
import android.widget.Toast;

import app.route.Postcard;
import app.stats.AnalyticsHelper;
import auth.LoginInfo;
import router.core.Router;

import com.talmeto.qaxsecurity.auth.ui.CaptchaDialog;
import com.talmeto.qaxsecurity.auth.ui.NamePasswordCaptchaListener;
import com.talmeto.qaxsecurity.auth.ui.NamePasswordLoginActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.R;

public class PasswordLoginTask implements Runnable {
    public final PasswordLoginCallback callback;
    public final ResponseResult response;

    public PasswordLoginTask(PasswordLoginCallback callback, ResponseResult response) {
        this.callback = callback;
        this.response = response;
    }
    @Override
    public void run() {
        callback.activity.showLoading(false);
        callback.activity.findViewById(R.id.btn_namw_pwd_login).setEnabled(true);
        if (response.isOk()) {
            AnalyticsHelper.getInstance().trackEvent(
                    callback.activity,
                    "password_login_success",
                    "password_login_success"
            );
            // On success response.value must be a LoginInfo, or this cast fails.
            App.Inst().getAuth().login((LoginInfo) response.value);
            Postcard postcard = Router.getInstance().createPostcard("/qaxapp/ui/main");
            // NEW_TASK with CLEAR_TASK drops the login screens from the back stack, so Back from
            // main does not return to them.
            postcard.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            postcard.navigate();
        } else if (response.response.category == 6 && response.getErrorCode() == 100109) {
            // The server asks for a captcha before the next attempt
            NamePasswordLoginActivity activity = callback.activity;
            new CaptchaDialog(activity, new NamePasswordCaptchaListener(activity)).show();
        } else {
            String errorTips = response.response.getErrorTips(callback.activity, "PWD");
            Toast.makeText(callback.activity, errorTips, Toast.LENGTH_LONG).show();
        }
    }
}
