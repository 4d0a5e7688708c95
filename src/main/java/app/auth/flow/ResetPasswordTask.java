/*
 * Interprets the reset-password reply on the UI thread. A successful call whose value is a
 * non-empty JSON string has status.code copied into the response's error code. Code 0 closes the
 * activity with RESULT_OK after a success toast, and codes 100115 or 100112 clear the captcha
 * input and load a new captcha. Every other path, including parse errors, those captcha codes and
 * empty values, ends with an error-tips toast.
 */
package app.auth.flow;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import org.json.JSONException;
import org.json.JSONObject;
import com.talmeto.securityapp.R;

public class ResetPasswordTask implements Runnable {

    public final ResetPasswordCallback callback;
    public final ResponseResult response;

    public ResetPasswordTask(ResetPasswordCallback callback, ResponseResult response) {
        this.callback = callback;
        this.response = response;
    }


    @Override
    public void run() {
        callback.activity.showLoading(false);
        callback.activity.findViewById(R.id.btn_smscode_login).setEnabled(true);
        if (response.isOk() && !TextUtils.isEmpty((CharSequence) response.value)) {
            // Set before parsing so the later getErrorTips call sees category 6 together with the
            // server's status code.
            response.response.category = 6;
            try {
                JSONObject json = new JSONObject((String) response.value);
                JSONObject status = json.getJSONObject("status");
                response.response.errorCode = status.getInt("code");
                if (response.response.errorCode == 0) {
                    Toast.makeText(callback.activity, "成功修改密码", Toast.LENGTH_LONG).show();
                    callback.activity.setResult(Activity.RESULT_OK);
                    callback.activity.finish();
                    // Returning here skips the shared error toast below.
                    return;
                } else if (response.response.errorCode == 100115 || response.response.errorCode == 100112) {
                    callback.activity.captchaCodeInput.setText("");
                    callback.activity.loadCaptcha();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String errorTips = response.response.getErrorTips(callback.activity);
        Toast.makeText(callback.activity, errorTips, Toast.LENGTH_LONG).show();
    }
}
