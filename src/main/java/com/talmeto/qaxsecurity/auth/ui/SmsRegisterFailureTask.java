/*
 * Handles a failed registration by opening a captcha dialog, whose confirmation goes to
 * SmsRegisterCallback, then re-enabling the submit button and toasting the error tip from the
 * response.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.R;

public class SmsRegisterFailureTask implements Runnable {
    public final ResponseResult result;
    public final SMSCodeRegisterActivity.RegisterTask owner;

    public SmsRegisterFailureTask(SMSCodeRegisterActivity.RegisterTask owner, ResponseResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // This runs on every failure, so each failed attempt asks for a new captcha.
        new CaptchaDialog(owner.outer, new SmsRegisterCallback(owner.outer)).show();

        owner.outer.findViewById(R.id.btn_smscode_login).setEnabled(true);
        String tips = result.response.getErrorTips(owner.outer);
        Toast.makeText(owner.outer, tips,
                Toast.LENGTH_LONG).show();
    }
}
