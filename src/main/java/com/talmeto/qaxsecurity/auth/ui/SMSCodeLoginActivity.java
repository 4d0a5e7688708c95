/*
 * Drives login with an SMS code for the phone number and ticket passed in the Intent as "phone"
 * and "smsCodeKey". onCreate records now as the last send and starts a 60-second countdown on the
 * shared handler. Once the countdown ends, the send button can be tapped; it disables itself and
 * asks the auth object for a new code, with SmsCodeSendCallback handling the reply. The login
 * button checks for exactly six digits and posts the login call with the ticket, passing the
 * result through LoginInfoCallback to SmsLoginCallback. loginWithSmsCode builds the same request
 * with a captcha object added and sends its result to SmsLoginSuccessTask on the UI thread, and
 * onDestroy stops the countdown.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.auth.flow.SmsCodeSendCallback;
import app.auth.flow.SmsLoginCallback;
import app.util.AppUtils;
import auth.AuthBiz;
import auth.LoginInfoCallback;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import org.json.JSONObject;
import ui.common.StatusBarUtil;
import com.talmeto.securityapp.R;

public class SMSCodeLoginActivity extends BasicActivity {

    /**
     * Assigned late in onCreate, after the login listener is set; the listener reads it only on a
     * tap, which comes after onCreate has returned.
     */
    public EditText smsCodeInput;

    public String phone = "";
    /**
     * Ticket taken from the "smsCodeKey" extra and sent as "ticket" together with the code.
     */
    public String smsCodeKey = "";
    public String captchaIdKey = "";

    /**
     * Not assigned in this class; loginWithSmsCode sends whatever value it holds.
     */
    public String captchaCodeValue;

    public long lastSendTime = 0;
    public Handler handler = new Handler();

    public TextView sendSmsButton;
    public TextView sentSmsButton;

    /**
     * Shared with setCountdownActive and onDestroy, which remove this same instance from handler.
     */
    public SmsCountdownTask countdownTask = new SmsCountdownTask();


    public void showLoading(boolean show) {
        View loading = findViewById(R.id.loading);
        if (loading != null) {
            if (show) {
                loading.setVisibility(View.VISIBLE);
            } else {
                loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the code straight from the view, and reads the phone, ticket, captcha key and captcha
     * code from fields at call time.
     */
    public final void loginWithSmsCode() {
        String smscodestr = ((EditText) findViewById(R.id.smsCode)).getText().toString();
        AuthBiz auth = App.Inst().getAuth();
        String phoneNumber = phone;
        String ticket = smsCodeKey;
        String idKey = captchaIdKey;
        String captchaCode = captchaCodeValue;
        ValueCallback callback = new LoginTask() {
            @Override
            public void onResult(Object result) {
                ResponseResult loginResult = (ResponseResult) result;
                // The callback may run off the UI thread; SmsLoginSuccessTask receives the
                // callback and the result and runs on the UI thread.
                runOnUiThread(new SmsLoginSuccessTask(this, loginResult));
            }
        };
        JSONObject request = new JSONObject();
        try {
            JSONObject phoneObject = new JSONObject();
            phoneObject.put("countryCode", 86);
            phoneObject.put("phoneNumber", phoneNumber);
            request.put("phone", phoneObject);
            request.put("code", smscodestr);
            request.put("ticket", ticket);
            JSONObject captchaObject = new JSONObject();
            captchaObject.put("idKey", idKey);
            captchaObject.put("code", captchaCode);
            request.put("captcha", captchaObject);
            String body = AppUtils.toUnescapedJson(request);
            App.Inst().BasicApi().invokeCallAsync("auth/login_with_sms_code", body, new LoginInfoCallback(auth, callback));
        } catch (Exception e) {
            // A JSON build failure becomes an exception Response passed to the same callback.
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    /**
     * The buttons must be found before any call with false, because run() writes to sentSmsButton.
     */
    public final void setCountdownActive(boolean active) {
        if (active) {
            sentSmsButton.setVisibility(View.GONE);
            sendSmsButton.setVisibility(View.VISIBLE);
            handler.removeCallbacks(countdownTask);
        } else {
            sentSmsButton.setVisibility(View.VISIBLE);
            sendSmsButton.setVisibility(View.GONE);
            countdownTask.run();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smscode_login);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        StatusBarUtil.setTranslucentStatusBar(this, 0, findViewById(R.id.view_need_offset));
        sentSmsButton = (TextView) findViewById(R.id.btn_sended_smscode);
        sendSmsButton = (TextView) findViewById(R.id.btn_send_smscode);
        phone = getIntent().getStringExtra("phone");
        smsCodeKey = getIntent().getStringExtra("smsCodeKey");
        TextView tv_phone = ((TextView) findViewById(R.id.phone_number));
        tv_phone.setText(new StringBuilder("+86 ").append(phone).toString());
        findViewById(R.id.btn_smscode_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) SMSCodeLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(SMSCodeLoginActivity.this.findViewById(R.id.smsCode).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Requires exactly six ASCII digits: "123456" passes, while "12345" and "12345a"
                // fail.
                boolean validCode = smsCodeInput.getText().toString().matches("\\d{6}");
                if (!validCode) {
                    Toast.makeText(SMSCodeLoginActivity.this, "验证码输入错误", Toast.LENGTH_LONG).show();
                }
                // Only the digit check decides whether the request is sent.
                boolean valid = validCode;


                if (valid) {
                    showLoading(true);
                    String smscodestr = ((EditText) findViewById(R.id.smsCode)).getText().toString();
                    AuthBiz auth = App.Inst().getAuth();
                    String phoneNumber = phone;
                    String ticket = smsCodeKey;
                    // The outcome goes to SmsLoginCallback with this activity; this request
                    // carries no captcha object.
                    SmsLoginCallback loginCallback = new SmsLoginCallback(SMSCodeLoginActivity.this);
                    JSONObject request = new JSONObject();
                    try {
                        JSONObject phoneObject = new JSONObject();
                        phoneObject.put("countryCode", 86);
                        phoneObject.put("phoneNumber", phoneNumber);
                        request.put("phone", phoneObject);
                        request.put("code", smscodestr);
                        request.put("ticket", ticket);
                        String body = AppUtils.toUnescapedJson(request);
                        App.Inst().BasicApi().invokeCallAsync("auth/login_with_sms_code", body, new LoginInfoCallback(auth, loginCallback));
                    } catch (Exception e) {
                        // A JSON error reaches loginCallback directly as an exception Response,
                        // without passing through LoginInfoCallback.
                        loginCallback.onResult(new ResponseResult<>(Response.buildException(e), null));
                    }
                }
            }
        });
        findViewById(R.id.btn_send_smscode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request goes out, so repeated taps cannot start a second
                // send while the first is pending.
                sendSmsButton.setEnabled(false);
                // Sends with country code 86 and no captcha values; SmsCodeSendCallback receives
                // the activity to handle the reply.
                App.Inst().getAuth().sendAuthCode(86, phone, null, null, "send_login_sms_code", new SmsCodeSendCallback(SMSCodeLoginActivity.this));
            }
        });
        smsCodeInput = (EditText) findViewById(R.id.smsCode);
        EditText captchaCodeInput = (EditText) findViewById(R.id.captchaCode);
        // The captcha image listener does nothing, and the captcha row is hidden below.
        findViewById(R.id.captchaImageView).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
            }
        });
        ((LinearLayout) findViewById(R.id.captchaLayout)).setVisibility(View.GONE);
        // Starts the 60-second window when the screen is created, so the send button stays hidden
        // until the window passes.
        lastSendTime = System.currentTimeMillis();
        // false shows the sent button and runs the first tick immediately.
        setCountdownActive(false);
        ((LinearLayout) findViewById(R.id.captchaLayout)).setVisibility(View.GONE);
        findViewById(R.id.captchaLayoutLine).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Without this, the self-reposting task would keep running on handler after the screen is
        // gone.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ends the countdown once more than 60,000 ms have elapsed; otherwise it shows the seconds
     * left and reposts itself one second later. For example, 59,999 ms elapsed gives 60 - 59 = 1.
     */
    public class SmsCountdownTask implements Runnable {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            if (now - lastSendTime > 60 * 1000) {
                setCountdownActive(true);
            } else {
                long diff = System.currentTimeMillis() - lastSendTime;
                // If the clock is set back after lastSendTime, diff would be negative; clamping it
                // keeps secs at 60 or below.
                if (diff < 0) diff = 0;
                long secs = 60 - (diff / 1000);
                if (secs < 0) secs = 0;
                String text = "已发送(" + secs + ")";
                sentSmsButton.setText(text);
                // Reposts the field instance, so removeCallbacks(countdownTask) matches it.
                handler.postDelayed(countdownTask, 1000);
            }
        }
    }

    public static final int DEFAULT_FLAG = 0;

    /** A request's callback; its result task reaches this screen through outer. */
    public abstract class LoginTask implements ValueCallback {
        /**
         * Holds a reference to the activity for as long as the callback object is referenced.
         */
        public final SMSCodeLoginActivity outer = SMSCodeLoginActivity.this;
    }
}
