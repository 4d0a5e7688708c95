/*
 * Handles the send-code reply for SmsCodeLoginFragment on the UI thread. It re-enables the send
 * button. On a successful response with a ticket, it stores the ticket and the send time and calls
 * showResendState(false). Every outcome ends in exactly one toast.
 */
package app.auth.flow;

import android.widget.Toast;

import com.talmeto.qaxsecurity.auth.ui.SmsCodeLoginFragment;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

public class SmsCodeCallback implements ResponseCallback
{
    public final SmsCodeLoginFragment fragment;

    public SmsCodeCallback(SmsCodeLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response)
    {
        fragment.getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                SmsCodeCallback callback = SmsCodeCallback.this;
                callback.fragment.sendCodeButton.setEnabled(true);
                String msg;

                if (response.isOk())
                {
                    // A successful response without a ticket is treated as a failed send.
                    if (response.contentMap.containsKey("ticket"))
                    {
                        callback.fragment.ticket = (String) response.contentMap.get("ticket");
                        // The send time is taken when the reply is handled here, not when the
                        // request left.
                        callback.fragment.sendTimeMillis = System.currentTimeMillis();
                        callback.fragment.showResendState(false);
                        msg = "已发送验证码";
                    }
                    else
                        msg = "验证码发送失败";
                }
                else
                {
                    // Error code 10074 picks the "sending too often" message; any other error gets
                    // the generic failure text.
                    if (response.errorCode == 10074)
                        msg = "您发送的太频繁了，请稍后再试";
                    else
                        msg = "验证码发送失败";
                }

                Toast.makeText(callback.fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
