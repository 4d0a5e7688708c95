/*
 * Applies an SMS-code login result on the UI thread after clearing the loading state and
 * re-enabling the login button. Success logs an analytics event, stores the returned LoginInfo as
 * the signed-in user and opens the main screen as a fresh task. Error code 100109 opens a captcha
 * dialog whose listener is bound to this activity, and anything else toasts error tips built with
 * the OTH tag.
 */
package app.auth.flow;

import android.content.Intent;
import android.widget.Toast;

import app.route.Postcard;
import app.stats.AnalyticsHelper;
import auth.LoginInfo;
import router.core.Router;

import com.talmeto.qaxsecurity.auth.ui.CaptchaDialog;
import com.talmeto.qaxsecurity.auth.ui.SMSCodeLoginActivity;
import com.talmeto.qaxsecurity.auth.ui.SmsCodeLoginCaptchaListener;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.R;

public class SmsLoginTask implements Runnable {

    public final SmsLoginCallback callback;
    public final ResponseResult response;

    public SmsLoginTask(SmsLoginCallback callback, ResponseResult response) {
        this.callback = callback;
        this.response = response;
    }
    @Override
    public void run() {
        callback.activity.showLoading(false);
        callback.activity.findViewById(R.id.btn_smscode_login).setEnabled(true);
        if (response.isOk()) {
            AnalyticsHelper.getInstance().trackEvent(
                    callback.activity,
                    "sms_login_success",
                    "sms_login_success"
            );

            LoginInfo info = (LoginInfo) response.value;
            // On success response.value must be a LoginInfo, or this cast fails.
            App.Inst().getAuth().login((LoginInfo) response.value);
            Postcard postcard = Router.getInstance().createPostcard("/qaxapp/ui/main");
            // Clearing the task removes the SMS login screens, so Back from main does not reach
            // them.
            postcard.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            postcard.navigate();
        } else if (response.getErrorCode() == 100109) {
            // The server asks for a captcha before the next attempt
            SMSCodeLoginActivity activity = callback.activity;
            // Unlike the password flow, only the error code is tested here, not the response
            // category.
            new CaptchaDialog(activity, new SmsCodeLoginCaptchaListener(activity)).show();
        } else {
            String errorTips = response.response.getErrorTips(callback.activity, "OTH");
            Toast.makeText(callback.activity, errorTips, Toast.LENGTH_LONG).show();
        }
    }
}
