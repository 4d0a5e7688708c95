/*
 * Checks the reset form and posts it to the user-center password reset endpoint. The keyboard is
 * hidden first. The checks run in the order SMS code, password, captcha, and only the first
 * failure is shown. A passing form shows the loading state and disables the submit button. The
 * request then goes out with a RawContentCallback wrapping a ResetPasswordCallback.
 */
package app.auth.flow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AppUtils;
import auth.RawContentCallback;

import com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import util.CommonUtils;
import util.DeviceIdProvider;

/**
 * Submits the new password with the SMS code and the captcha; ResetPasswordTask shows the reply.
 */
public class ResetPasswordSubmitListener implements View.OnClickListener {
    public final MobileNewPasswordActivity activity;
    public final EditText passwordInput;
    public final EditText smsCodeInput;

    public ResetPasswordSubmitListener(MobileNewPasswordActivity activity, EditText passwordInput, EditText smsCodeInput) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.smsCodeInput = smsCodeInput;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        String code = smsCodeInput.getText().toString();
        String password = passwordInput.getText().toString();
        String captcha = activity.captchaCodeInput.getText().toString();
        String error = "";
        // The SMS code must be exactly six digits: 123456 passes, while 12345 and 12a456 fail.
        if (!code.matches("\\d{6}")) {
            error = "验证码输入错误";
        } else if (!CommonUtils.checkPassword(password).isEmpty()) {
            error = CommonUtils.checkPassword(password);
        } else if (captcha.isEmpty()) {
            error = "请输入图形验证码";
        }
        if (!error.isEmpty()) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
            return;
        }
        activity.showLoading(true);
        // Disabling the button stops repeated submits while the request is pending.
        activity.findViewById(R.id.btn_smscode_login).setEnabled(false);
        ResetPasswordCallback callback = new ResetPasswordCallback(activity);
        try {
            JSONObject request = new JSONObject();
            request.put("deviceId", DeviceIdProvider.getDeviceId());
            // The country code is fixed at 86, so the phone number is sent as a number in that
            // region.
            request.put("phone", new JSONObject().put("countryCode", 86).put("phoneNumber", activity.phoneNumber));
            request.put("ticket", activity.ticket);
            request.put("code", code);
            request.put("password", password);
            request.put("captcha", new JSONObject().put("idKey", activity.captchaIdKey).put("code", captcha));
            App.Inst().getHttpBiz().post("/user-center/v1/phone/password/reset", AppUtils.toUnescapedJson(request),
                    new RawContentCallback(App.Inst().getAuth(), callback));
        } catch (JSONException e) {
            // A JSONException while building the body goes straight to the same callback as an
            // exception response with no value. The user then goes down the same reply path as a
            // failed request.
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }
}
