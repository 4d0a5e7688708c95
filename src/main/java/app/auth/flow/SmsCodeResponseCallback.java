/*
 * Handles the reply to an SMS verification-code request for the registration activity. On the UI
 * thread it hides the loading view. On success it stores the returned ticket and the send time and
 * refreshes the countdown view, then it shows a sent or failed toast.
 */
package app.auth.flow;

import android.widget.Toast;

import com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

public class SmsCodeResponseCallback implements ResponseCallback {

    public final SMSCodeRegisterActivity activity;

    public SmsCodeResponseCallback(SMSCodeRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showLoading(false);
                boolean success = false;
                // An OK reply without a ticket still counts as a failure, so smsCodeKey and
                // lastSendTime keep their earlier values.
                if (response.isOk() && response.contentMap.containsKey("ticket")) {
                    success = true;
                    activity.smsCodeKey = (String) response.contentMap.get("ticket");
                    // The send time stored here is the reference point for the countdown update on
                    // the next line.
                    activity.lastSendTime = System.currentTimeMillis();
                    activity.updateCountdownView(false);
                }
                String msg = success ? "已发送验证码" : "验证码发送失败";
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
