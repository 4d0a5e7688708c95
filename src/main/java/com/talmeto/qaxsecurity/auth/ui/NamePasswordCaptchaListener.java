/*
 * Resumes a name-and-password login after the captcha dialog. onConfirm stores the captcha idKey
 * on NamePasswordLoginActivity, rereads the user name and password fields, shows loading and calls
 * loginWithPassword with the typed captcha code. onCancel only writes a debug log line.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.widget.EditText;
import com.talmeto.securityapp.R;


public class NamePasswordCaptchaListener implements CaptchaDialog.CaptchaDialogListener {
    public final NamePasswordLoginActivity activity;

    public NamePasswordCaptchaListener(NamePasswordLoginActivity namePasswordLoginActivity) {
        this.activity = namePasswordLoginActivity;
    }

    @Override
    public void onConfirm(String SmsCodeKey, String captchaCode) {
        activity.captchaIdKey = SmsCodeKey;
        EditText nameView = activity.findViewById(R.id.editUserName);
        EditText passwordView = activity.findViewById(R.id.editPassword);
        String name = nameView.getText().toString();
        String password = passwordView.getText().toString();
        activity.showLoading(true);
        activity.loginWithPassword(name, password, captchaCode);
    }

    @Override
    public void onCancel() {
        com.tencent.mars.xlog.Log.d("NamePasswordLogin", "OnCancel");
    }
}
