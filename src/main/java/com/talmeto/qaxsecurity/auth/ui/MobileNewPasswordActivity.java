/*
 * Drives the screen where the signed-in user sets a new password with an SMS code. onCreate reads
 * the phone number from the current user held by the auth object and wires the buttons to listener
 * classes that receive the activity itself. It then loads a captcha image and posts a
 * password-reset SMS request. Network replies may arrive off the UI thread, so each result is
 * handed to a Runnable through runOnUiThread before views change. The send and sent buttons are
 * switched by setCountdownActive, and the countdown task reposts itself on the shared handler
 * until more than 60 seconds have passed since lastSendTime.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.auth.flow.ActivityActionClickListener;
import app.auth.flow.ActivityCancelClickListener;
import app.auth.flow.PasswordVisibilityToggleListener;
import app.auth.flow.ResetPasswordSubmitListener;
import app.util.AppUtils;
import auth.AuthBiz;
import auth.TicketCallback;
import captcha.CaptchaFailureRunnable;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import util.DeviceIdProvider;
import org.json.JSONObject;
import ui.common.StatusBarUtil;
import com.talmeto.securityapp.R;

public class MobileNewPasswordActivity extends BasicActivity {
    /**
     * Public, so code that is handed this activity, such as the click listeners wired in onCreate,
     * can read and set these fields.
     */
    public EditText passwordInput;
    public EditText captchaCodeInput;
    public String phoneNumber = "";
    /**
     * Set from the "idKey" of each successful captcha response and replaced whenever loadCaptcha
     * runs again.
     */
    public String captchaIdKey;
    public String ticket = "";

    public TextView sendSmsButton;
    public TextView sentSmsButton;

    public boolean verified = false;

    public Handler handler = new Handler();
    public CountdownTask countdownTask = new CountdownTask();
    /**
     * Epoch milliseconds of the last send; both countdown checks measure elapsed time from it.
     */
    public long lastSendTime = 0;

    /**
     * Each run either ends the countdown or updates the label and posts itself again one second
     * later, so the task keeps itself going on handler until the window has passed.
     */
    public class CountdownTask implements Runnable {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // The test is strictly greater than 60,000 ms, so at exactly 60,000 ms the else branch
            // still runs and shows 0.
            if (now - lastSendTime > 60 * 1000) {
                //finished
                setCountdownActive(true);
            } else {
                long diff = System.currentTimeMillis() - lastSendTime;
                // If the clock is set back after lastSendTime, diff would be negative; clamping it
                // keeps secs from going above 60.
                if (diff < 0) diff = 0;
                // Elapsed time is rounded down to whole seconds: 12,345 ms elapsed gives 12, so
                // the label shows 48.
                long secs = 60 - (diff / 1000);
                if (secs < 0) secs = 0;
                String text = "已发送(" + secs + ")";
                sentSmsButton.setText(text);
                // Posting the field rather than a new Runnable lets setCountdownActive(true)
                // remove exactly this callback from handler.
                handler.postDelayed(countdownTask, 1000);
            }
        }
    }


    public static final int DEFAULT_FLAG = 0;

    /**
     * Looks the spinner up on each call and does nothing when the layout has no loading view.
     */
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

    public final void loadCaptcha() {

        showLoading(true);
        ((EditText) findViewById(R.id.captchaCode)).setText("");
        // The callback may run off the UI thread, so all view work below is posted back with
        // runOnUiThread.
        App.Inst().getAuth().getCaptchaImage(200, 80, "FFFFFF", new ResponseCallback() {
            @Override
            public void onResponse(Response response) {
                if (!response.isOk()) {
                    // On failure, UI handling passes to CaptchaFailureRunnable with this activity,
                    // and none of the success work below runs.
                    runOnUiThread(new CaptchaFailureRunnable(MobileNewPasswordActivity.this));
                    return;
                }
                String base64Code = (String) response.contentMap.get("base64Code");
                // Stored before the image is decoded, so the key is kept even if decoding below
                // fails.
                captchaIdKey = (String) response.contentMap.get("idKey");
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        showLoading(false);

                        // Only the text after the first 22 characters is Base64-decoded; a string
                        // shorter than 22 characters makes substring throw.
                        byte[] decode = Base64.decode(base64Code.substring(22), Base64.DEFAULT);
                        if (decode == null) {
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        // BitmapFactory returns null for bytes it cannot decode; in that case the
                        // previous image stays.
                        if (bitmap == null) {
                            return;
                        }
                        ((ImageView) findViewById(R.id.captchaImageView)).setImageBitmap(bitmap);
                    }
                });

            }
        });
    }

    /**
     * Posts the reset request for phoneNumber with the device id and country code 86. The reply
     * passes through TicketCallback and then reaches SendCodeResultRunnable on the UI thread.
     */
    public final void sendResetSmsCode() {
        showLoading(true);
        AuthBiz auth = App.Inst().getAuth();
        String deviceId = DeviceIdProvider.getDeviceId();
        String captchaKey = "";
        String captchaCode = "";
        ValueCallback callback = new SendCodeTask() {
            @Override
            public void onResult(Object result) {
                ResponseResult reqResult = (ResponseResult) result;
                runOnUiThread(new SendCodeResultRunnable(this, reqResult));
            }
        };
        JSONObject request = new JSONObject();
        try {
            request.put("deviceId", deviceId);
            JSONObject phone = new JSONObject();
            phone.put("countryCode", 86);
            phone.put("phoneNumber", phoneNumber);
            request.put("phone", phone);
            // Adds a captcha object only when both the key and the code are non-empty.
            if (!TextUtils.isEmpty(captchaKey) && !TextUtils.isEmpty(captchaCode)) {
                JSONObject captcha = new JSONObject();
                captcha.put("idKey", captchaKey);
                captcha.put("code", captchaCode);
                request.put("captcha", captcha);
            }
            String body = AppUtils.toUnescapedJson(request);
            App.Inst().getHttpBiz().post("/user-center/v1/captcha/phone/password/reset", body, new TicketCallback(auth, callback));
        } catch (Exception e) {
            // Errors while building the request reach the same callback as a Response built from
            // the exception, so the UI handles them like a failed reply.
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    /**
     * true shows the send button and stops the countdown; false shows the sent button and runs the
     * task at once, and the task then repeats every second. Both branches need the two button
     * fields to be assigned first.
     */
    public final void setCountdownActive(boolean active) {
        if (active) {
            sentSmsButton.setVisibility(View.GONE);
            sendSmsButton.setVisibility(View.VISIBLE);
            // Drops any queued tick, so the countdown stops reposting itself.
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
        setContentView(R.layout.activity_smscode_register);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");

        // This screen reuses the SMS-register layout, so the protocol row is hidden and the title
        // and the submit label are replaced.
        findViewById(R.id.ly_protocol).setVisibility(View.GONE);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("输入验证码与新密码");
        StatusBarUtil.setTranslucentStatusBar(this, 0, findViewById(R.id.view_need_offset));
        ((TextView) findViewById(R.id.btn_smscode_login)).setText("完成");
        //输入新密码
        passwordInput = (EditText) findViewById(R.id.editPassword);
        EditText smscodeInput = (EditText) findViewById(R.id.smsCode);
        sendSmsButton = (TextView) findViewById(R.id.btn_send_smscode);
        sentSmsButton = (TextView) findViewById(R.id.btn_sended_smscode);
        passwordInput.setHint("设置新密码");
        captchaCodeInput = (EditText) findViewById(R.id.captchaCode);

        // These look up the same views as smscodeInput and passwordInput; the submit listener is
        // given these two.
        EditText smscInput = (EditText) findViewById(R.id.smsCode);
        EditText pwdInput = (EditText) findViewById(R.id.editPassword);

        findViewById(R.id.eyeImageView).setOnClickListener(new PasswordVisibilityToggleListener(this));

        findViewById(R.id.btn_smscode_login).setOnClickListener(new ResetPasswordSubmitListener(this, pwdInput, smscInput));
        findViewById(R.id.captchaImageView).setOnClickListener(new ActivityActionClickListener(this));
        findViewById(R.id.btn_send_smscode).setOnClickListener(new ActivityCancelClickListener(this));
        TextView tv_phone = ((TextView) findViewById(R.id.phone_number));
        // Reads currentUser and its phoneNumber without a null check, so a signed-in user must
        // exist.
        phoneNumber = App.Inst().getAuth().currentUser.phoneNumber;
        tv_phone.setText(new StringBuilder("+86 ").append(phoneNumber).toString());
        // Records now as the last send before the first request is posted by sendResetSmsCode.
        lastSendTime = System.currentTimeMillis();
        setCountdownActive(true);
        // The captcha and SMS requests start back to back, and neither waits for the other.
        loadCaptcha();
        sendResetSmsCode();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A request's callback; its result task reaches this screen through outer. */
    public abstract class SendCodeTask implements ValueCallback {
        /**
         * Holds a reference to the activity for as long as the callback object is referenced.
         */
        public final MobileNewPasswordActivity outer = MobileNewPasswordActivity.this;
    }
}
