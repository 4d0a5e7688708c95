/*
 * Applies an SMS-code send result to MobileNewPasswordActivity through the owner task's outer
 * field. It hides loading, and when a result exists it records lastSendTime, calls
 * setCountdownActive(false) and, on success, stores the returned ticket. A toast then reports the
 * outcome from the error code: -1 (no result) and 0 get fixed texts, and any other code uses
 * getErrorTips.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

public class SendCodeResultRunnable implements Runnable {
    public final MobileNewPasswordActivity.SendCodeTask owner;
    public final ResponseResult result;

    public SendCodeResultRunnable(MobileNewPasswordActivity.SendCodeTask a, ResponseResult result) {
        this.owner = a;
        this.result = result;
    }

    @Override
    public void run() {
        owner.outer.showLoading(false);
        // -1 marks the case where result is null; it is replaced by the response's code otherwise.
        int error = -1;
        if (result != null) {
            error = result.response.errorCode;
            owner.outer.lastSendTime = System.currentTimeMillis();
            owner.outer.setCountdownActive(false);
            if (result.isOk()) {
                owner.outer.ticket = (String) result.value;
            } else {
                // Failed results are given category 6 before getErrorTips reads them below.
                result.response.category = 6;
            }
        }

        String tips = "验证码发送失败";
        if (error == -1) {
            tips = "验证码发送失败";
        } else if (error == 0) {
            tips = "已发送验证码";
        } else {
            tips = result.response.getErrorTips(owner.outer);
        }
        Toast.makeText(owner.outer, tips, Toast.LENGTH_LONG).show();
    }
}
