/*
 * Feeds a confirmed captcha back into SMSCodeRegisterActivity. The id key and code are stored on
 * the activity, loading is shown and registration is retried through registerWithCaptcha.
 * Cancelling only writes a log.
 */
package com.talmeto.qaxsecurity.auth.ui;

public class SmsRegisterCallback implements CaptchaDialog.CaptchaDialogListener {
    public final SMSCodeRegisterActivity activity;

    public SmsRegisterCallback(SMSCodeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String captchaIdKey, String captchaCode) {
        activity.captchaIdKey = captchaIdKey;
        activity.captchaCode = captchaCode;
        activity.showLoading(true);

        activity.registerWithCaptcha();
    }

    @Override
    public void onCancel() {
        com.tencent.mars.xlog.Log.d("SMSCodeRegisterActivity", "OnCancel");
    }
}
