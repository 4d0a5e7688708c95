/*
 * Applies an SMS-code login result on the owner's screen. Both outcomes hide loading and re-enable
 * the login button. On success it logs an analytics event, hands the LoginInfo to the auth layer
 * and routes to the main UI in a fresh task. On failure it toasts the error tip and opens a
 * captcha dialog bound to SmsCodeLoginCaptchaListener.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.content.Intent;
import android.widget.Toast;

import app.route.Postcard;
import app.stats.AnalyticsHelper;
import auth.LoginInfo;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import router.core.Router;
import com.talmeto.securityapp.R;

public class SmsLoginSuccessTask implements Runnable {
    public final ResponseResult result;
    public final SMSCodeLoginActivity.LoginTask owner;

    public SmsLoginSuccessTask(SMSCodeLoginActivity.LoginTask owner, ResponseResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.outer.showLoading(false);
        owner.outer.findViewById(R.id.btn_smscode_login).setEnabled(true);

        if (result.isOk()) {
            AnalyticsHelper.getInstance().trackEvent(owner.outer, "sms_login_success", "sms_login_success");

            // On success the value must be a LoginInfo, or this cast throws.
            LoginInfo loginInfo = (LoginInfo) result.value;
            App.Inst().getAuth().login(loginInfo);
            Postcard postcard = Router.getInstance().createPostcard("/qaxapp/ui/main");
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // Back cannot return to the login screen.
            postcard.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            postcard.navigate();
        } else {
            String tips = result.response.getErrorTips(owner.outer, "OTH");
            Toast.makeText(owner.outer, tips, Toast.LENGTH_LONG).show();

            new CaptchaDialog(owner.outer, new SmsCodeLoginCaptchaListener(owner.outer)).show();
        }

    }
}
