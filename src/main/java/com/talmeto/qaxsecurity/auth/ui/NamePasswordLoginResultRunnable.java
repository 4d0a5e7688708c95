/*
 * Applies a password-login result on the UI thread. It first hides loading and re-enables the
 * login button, then on success records an analytics event, hands the LoginInfo to the auth layer
 * and routes to the main screen. A failure with category 6 and error code 100109 opens a
 * CaptchaDialog whose confirm retries the login through NamePasswordCaptchaListener. Any other
 * failure shows the error tips for the "PWD" context.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.widget.Toast;

import app.route.Postcard;
import app.stats.AnalyticsHelper;

import auth.LoginInfo;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import router.core.Router;
import com.talmeto.securityapp.R;

public class NamePasswordLoginResultRunnable implements Runnable {
    /**
     * The owner's outer field is the activity that every UI step here works on.
     */
    public final NamePasswordLoginActivity.LoginTask owner;
    public final ResponseResult result;

    public NamePasswordLoginResultRunnable(NamePasswordLoginActivity.LoginTask owner, ResponseResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.outer.showLoading(false);
        owner.outer.findViewById(R.id.btn_namw_pwd_login).setEnabled(true);
        if (result.isOk()) {
            AnalyticsHelper.getInstance().trackEvent(owner.outer, "password_login_success", "password_login_success");

            App.Inst().getAuth().login((LoginInfo) result.value);
            Postcard card = Router.getInstance().createPostcard("/qaxapp/ui/main");
            card.flags = 268468224;
            card.navigate();
        } else {
            // Both values must match for the captcha dialog to open; the category is read from the
            // response directly, the code through getErrorCode.
            if (result.response.category == 6 && result.getErrorCode() == 100109) {
                // 弹出 captcha 输入框
                NamePasswordLoginActivity activity = owner.outer;
                CaptchaDialog captchaDialog = new CaptchaDialog(activity, new NamePasswordCaptchaListener(activity));
                captchaDialog.show();
            } else {
                String errTips = result.response.getErrorTips(owner.outer, "PWD");
                Toast.makeText(owner.outer, errTips, Toast.LENGTH_LONG).show();
            }
        }
    }
}
