/*
 * Relays a confirmed captcha into SmsCodeLoginFragment. onConfirm stores the id key and code on
 * the fragment, shows loading and resubmits through submitCode. onCancel only writes a debug log.
 */
package com.talmeto.qaxsecurity.auth.ui;

public class SettingMobileCodeCallback implements CaptchaDialog.CaptchaDialogListener {
    public final SmsCodeLoginFragment fragment;

    public SettingMobileCodeCallback(SmsCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String captchaIdKey, String captchaCode) {
        fragment.captchaIdKey = captchaIdKey;
        fragment.captchaCode = captchaCode;
        fragment.setLoading(true);

        SmsCodeLoginFragment.submitCode(fragment);
    }

    @Override
    public void onCancel() {
        com.tencent.mars.xlog.Log.d("SettingMobileCodeFragment", "OnCancel");
    }
}
