/*
 * Resumes an SMS-code login after the captcha dialog. onConfirm stores the captcha idKey and code
 * on SMSCodeLoginActivity, shows loading and calls loginWithSmsCode. onCancel only logs.
 */
package com.talmeto.qaxsecurity.auth.ui;

//用于手机号码登录
public class SmsCodeLoginCaptchaListener implements CaptchaDialog.CaptchaDialogListener {
    public final SMSCodeLoginActivity activity;

    public SmsCodeLoginCaptchaListener(SMSCodeLoginActivity smsCodeLoginActivity) {
        this.activity = smsCodeLoginActivity;
    }

    @Override
    public void onConfirm(String SmsCodeKey, String captchaCode) {
        // Both values are set before loginWithSmsCode, which takes no arguments.
        activity.captchaIdKey = SmsCodeKey;
        activity.captchaCodeValue = captchaCode;
        activity.showLoading(true);
        activity.loginWithSmsCode();
    }

    @Override
    public void onCancel() {
        com.tencent.mars.xlog.Log.d("SMSCodeLoginActivity", "OnCancel");
    }
}
