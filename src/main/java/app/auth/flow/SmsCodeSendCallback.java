/*
 * Handles the send-SMS-code reply on the UI thread, re-enabling the send button and ending with
 * exactly one toast. A successful reply carrying a ticket stores it as the activity's smsCodeKey,
 * records the send time in milliseconds and calls setCountdownActive(false). A success without a
 * ticket, error code 10074 and any other error each take their own branch, with the first and last
 * sharing one message.
 */
package app.auth.flow;

import android.widget.Toast;

import com.talmeto.qaxsecurity.auth.ui.SMSCodeLoginActivity;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

public class SmsCodeSendCallback implements ResponseCallback {
    public final SMSCodeLoginActivity activity;

    public SmsCodeSendCallback(SMSCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Response response) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.sendSmsButton.setEnabled(true);

                String toast;
                if (response.isOk()) {
                    if (response.contentMap.containsKey("ticket")) {
                        activity.smsCodeKey = (String) response.contentMap.get("ticket");
                        activity.lastSendTime = System.currentTimeMillis();
                        activity.setCountdownActive(false);
                        toast = "已发送验证码";
                    } else {
                        toast = "验证码发送失败";
                    }
                } else if (response.errorCode == 10074) {
                    toast = "您发送的太频繁了，请稍后再试";
                } else {
                    toast = "验证码发送失败";
                }
                Toast.makeText(activity, toast, Toast.LENGTH_LONG).show();
            }
        });
    }
}
