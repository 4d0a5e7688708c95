package com.talmeto.qaxsecurity.auth.ui;

import android.widget.Toast;

import app.route.Postcard;
import app.stats.AnalyticsHelper;

import auth.LoginInfo;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import router.core.Router;
import com.talmeto.securityapp.R;

/**
 * Handles the name-and-password login result on the UI thread.
 */
public class NamePasswordLoginResultRunnable implements Runnable {
    public final NamePasswordLoginActivity$c owner;
    public final ResponseResult result;

    public NamePasswordLoginResultRunnable(NamePasswordLoginActivity$c namePasswordLoginActivity$c, ResponseResult result) {
        this.owner = namePasswordLoginActivity$c;
        this.result = result;
    }

    @Override
    public void run() {
        owner.this$0.showLoading(false);
        // The login button is re-enabled for every outcome, including the captcha prompt.
        owner.this$0.findViewById(R.id.btn_namw_pwd_login).setEnabled(true);
        if (result.isOk()) {
            AnalyticsHelper.getInstance().trackEvent(owner.this$0, "password_login_success", "password_login_success");

            // The session is stored through login before navigating to the main screen.
            App.Inst().getAuth().login((LoginInfo) result.value);
            Postcard card = Router.getInstance().createPostcard("/qaxapp/ui/main");
            card.flags = 268468224;
            card.navigate();
        } else {
            // Only category 6 together with error 100109 opens the captcha dialog. Every other
            // failure shows a toast with the "PWD" form of the error tips.
            if (result.response.category == 6 && result.getErrorCode() == 100109) {
                // 弹出 captcha 输入框
                NamePasswordLoginActivity activity = owner.this$0;
                CaptchaDialog captchaDialog = new CaptchaDialog(activity, new NamePasswordCaptchaListener(activity));
                captchaDialog.show();
            } else {
                String errTips = result.response.getErrorTips(owner.this$0, "PWD");
                Toast.makeText(owner.this$0, errTips, Toast.LENGTH_LONG).show();
            }
        }
    }
}
