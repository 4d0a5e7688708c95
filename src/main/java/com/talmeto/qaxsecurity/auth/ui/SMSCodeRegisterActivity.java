/*
 * Final step of phone registration. The phone number and SMS ticket arrive as intent extras, and
 * the user enters the SMS code and a password and accepts the agreement before
 * auth/register_phone_with_sms_code is called. onCreate starts a 60-second resend countdown,
 * driven by CountdownTask reposting itself on handler every second until the interval passes and
 * the send button returns. A new code is requested through SmsCodeResponseCallback. Registration
 * results go through LoginInfoCallback to LoginResultCallback, or, in registerWithCaptcha, to
 * LoginSuccessRunnable or SmsRegisterFailureTask. The layout's captcha row is hidden from the
 * start.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import auth.AuthBiz;
import auth.LoginInfo;
import auth.LoginInfoCallback;

import app.auth.flow.LoginResultCallback;
import app.auth.flow.LoginSuccessRunnable;
import app.auth.flow.SmsCodeResponseCallback;

import app.resid.DrawableIds;

import app.route.Postcard;


import app.util.AppUtils;

import router.core.Router;

import ui.common.StatusBarUtil;

import config.ServerConfig;

import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import org.json.JSONObject;
import com.talmeto.securityapp.R;

public class SMSCodeRegisterActivity extends BasicActivity {

    public static final int UNSET = 0x00000000;

    /**
     * Resend wait in milliseconds: 60 * 1000 = 60000, which CountdownTask shows as 60 seconds.
     */
    private static final long SEND_INTERVAL = 60 * 1000;

    /**
     * Both are overwritten in onCreate from the intent extras "phone" and "smsCodeKey"; the key is
     * sent as the request's "ticket".
     */
    public String phone = "";
    public String smsCodeKey = "";
    /**
     * Read only by registerWithCaptcha in this class; captchaCode stays null until something else
     * sets it.
     */
    public String captchaIdKey = "";
    public String captchaCode;
    /**
     * Epoch milliseconds of the last send. onCreate sets it to now so the countdown starts at
     * once; left at 0, CountdownTask would find the interval already over.
     */
    public long lastSendTime = 0;
    public boolean passwordVisible = false;
    public TextView countdownText;
    public TextView sendCodeButton;
    public EditText smsCodeInput;
    public EditText passwordInput;


    /**
     * Created while the activity is constructed on the main thread, so posted countdown ticks run
     * on the UI thread.
     */
    public Handler handler = new Handler();

    private class CountdownTask implements Runnable {
        @Override
        public void run() {
            // Only strictly more than 60000 ms ends the countdown. At exactly 60000 the label
            // shows 0 and the task reposts once more.
            boolean reachMaxTime = (System.currentTimeMillis() - lastSendTime) > SEND_INTERVAL;
            if (reachMaxTime) {
                updateCountdownView(true);
            } else {
                long l = System.currentTimeMillis() - lastSendTime;
                // A clock set backwards makes the elapsed time negative; clamping it to 0 keeps
                // the label at 60 rather than above it.
                if (l < 0) {
                    l = 0;
                }
                // Example: 12500 ms elapsed gives 12500 / 1000 = 12 by integer division, so 60 -
                // 12 = 48 is shown.
                long time = (SEND_INTERVAL / 1000) - l / 1000; // seconds
                if (time < 0) {
                    time = 0;
                }
                String timeStr = "已发送(" + time + ")";
                countdownText.setText(timeStr);
                // Reposts itself every second. updateCountdownView(true) and onDestroy remove the
                // pending run.
                handler.postDelayed(countdownTask, 1000);
            }
        }
    };

    /**
     * A single shared instance, so removeCallbacks(countdownTask) matches exactly what was posted.
     */
    public CountdownTask countdownTask = new CountdownTask();


    /**
     * A missing loading view is ignored; GONE also frees the space the bar takes in the layout.
     */
    public void showLoading(boolean show) {
        View bar = findViewById(R.id.loading);
        if (bar != null) {
            if (show) {
                bar.setVisibility(View.VISIBLE);
            } else {
                bar.setVisibility(View.GONE);
            }
        }
    }

    // Registers with the SMS code, the password and the captcha entered in the captcha dialog.
    public final void registerWithCaptcha() {
        // Reads the views directly and does not trim the password, unlike the check in the
        // register click handler.
        String smsCode = ((EditText) findViewById(R.id.smsCode)).getText().toString();
        String password = ((EditText) findViewById(R.id.editPassword)).getText().toString();
        AuthBiz authBiz = App.Inst().getAuth();
        // The anonymous RegisterTask is passed to SmsRegisterFailureTask, which reaches the
        // activity through its outer field. Both outcomes are posted with runOnUiThread.
        ValueCallback callback = new RegisterTask() {
            @Override
            public void onResult(Object o) {
                ResponseResult result = (ResponseResult) o;
                if (result.isOk()) {
                    runOnUiThread(new LoginSuccessRunnable(SMSCodeRegisterActivity.this, (LoginInfo) result.value));
                } else {
                    runOnUiThread(new SmsRegisterFailureTask(this, result));
                }
            }
        };
        // Request shape: phone {countryCode 86, phoneNumber}, password, code, ticket (the SMS key)
        // and captcha {idKey, code}. The fixed 86 matches the "+86 " label.
        JSONObject request = new JSONObject();
        try {
            JSONObject phoneObject = new JSONObject();
            phoneObject.put("countryCode", 86);
            phoneObject.put("phoneNumber", phone);
            request.put("phone", phoneObject);
            request.put("password", password);
            request.put("code", smsCode);
            request.put("ticket", smsCodeKey);
            JSONObject captcha = new JSONObject();
            captcha.put("idKey", captchaIdKey);
            captcha.put("code", captchaCode);
            request.put("captcha", captcha);
            String params = AppUtils.toUnescapedJson(request);
            App.Inst().BasicApi().invokeCallAsync("auth/register_phone_with_sms_code", params,
                    new LoginInfoCallback(authBiz, callback));
        } catch (Exception e) {
            // Any exception while building or sending becomes a failed ResponseResult delivered to
            // the same callback, so the failure path still runs on the UI thread.
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }


    /**
     * true shows the send button and cancels any pending tick. false shows the countdown and runs
     * one tick at once, which either reposts itself or, once the interval has passed, calls back
     * here with true.
     */
    public final void updateCountdownView(boolean enableSend) {
        if (enableSend) {
            countdownText.setVisibility(View.GONE);
            sendCodeButton.setVisibility(View.VISIBLE);
            handler.removeCallbacks(countdownTask);
        } else {
            countdownText.setVisibility(View.VISIBLE);
            sendCodeButton.setVisibility(View.GONE);
            countdownTask.run();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smscode_register);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar was just called; the home arrow is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        StatusBarUtil.setTranslucentStatusBar(this, 0, findViewById(R.id.view_need_offset));

        countdownText = findViewById(R.id.btn_sended_smscode);
        sendCodeButton = findViewById(R.id.btn_send_smscode);

        TextView btn_login = findViewById(R.id.btn_smscode_login);
        passwordInput = findViewById(R.id.editPassword);
        smsCodeInput = findViewById(R.id.smsCode);
        EditText cptchaEdit = findViewById(R.id.captchaCode);

        findViewById(R.id.aggrementCheckbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        CheckBox checkbox = (CheckBox) findViewById(R.id.aggrementCheckbox);
        // The agreement starts unchecked on every creation, so it must be ticked before each
        // registration.
        checkbox.setChecked(false);

        phone = getIntent().getStringExtra("phone");
        smsCodeKey = getIntent().getStringExtra("smsCodeKey");

        TextView phoneBox = (TextView) findViewById(R.id.phone_number);
        phoneBox.setText(new StringBuilder("+86 ").append(phone).toString());

        findViewById(R.id.btn_smscode_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断输入。只要有一个不对，则退出
                boolean enough_input = true;

                //  隐藏软键盘
                android.view.inputmethod.InputMethodManager im = (android.view.inputmethod.InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden before validation, so the toasts are not covered by it.
                if (im != null) {
                    im.hideSoftInputFromWindow(findViewById(R.id.smsCode).getWindowToken(),
                            android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Checks run in order: SMS code, password, agreement. Once one fails and shows its
                // toast, enough_input stays false and the later checks are skipped.
                if (!AppUtils.isLongerThanFive(smsCodeInput.getText().toString())) {
                    Toast.makeText(SMSCodeRegisterActivity.this, "验证码输入错误", Toast.LENGTH_LONG).show();
                    enough_input = false;
                }

                // 输入密码
                if (enough_input) {
                    // Trimmed only for the checks. Example: "   " trims to "" and asks for a
                    // password, 7 characters is too short, and 8 or more goes on to
                    // AppUtils.isValidPassword.
                    String passwordValue = passwordInput.getText().toString().trim();
                    if (passwordValue.length() == 0) {
                        Toast.makeText(SMSCodeRegisterActivity.this, "请设置密码", Toast.LENGTH_LONG).show();
                        enough_input = false;
                    } else if (passwordValue.length() < 8) {
                        Toast.makeText(SMSCodeRegisterActivity.this, "输入的密码太短，密码长度8~24位", Toast.LENGTH_LONG).show();
                        enough_input = false;
                    } else if (!AppUtils.isValidPassword(passwordValue)) {
                        Toast.makeText(SMSCodeRegisterActivity.this, "密码格式不正确，需包含数字、字母、符号中任意2种，长度8-24位", Toast.LENGTH_LONG).show();
                        enough_input = false;
                    }
                }

                // 同意 协议
                if (enough_input) {
                    CheckBox age_cb = (CheckBox) findViewById(R.id.aggrementCheckbox);
                    if (!age_cb.isChecked()) {
                        Toast.makeText(SMSCodeRegisterActivity.this, "请阅读并同意用户协议", Toast.LENGTH_LONG).show();
                        enough_input = false;
                    }
                }

                if (enough_input) {
                    showLoading(true);
                    if (checkbox.isChecked()) {
                        // The values are reread untrimmed for the request, so surrounding spaces
                        // in the password are sent as typed.
                        String smsCode = ((EditText) findViewById(R.id.smsCode)).getText().toString();
                        String password = ((EditText) findViewById(R.id.editPassword)).getText().toString();
                        AuthBiz authBiz = App.Inst().getAuth();
                        // This request carries no captcha. The result goes through
                        // LoginInfoCallback to LoginResultCallback.
                        LoginResultCallback callback = new LoginResultCallback(SMSCodeRegisterActivity.this);
                        JSONObject request = new JSONObject();
                        try {
                            JSONObject phoneObject = new JSONObject();
                            phoneObject.put("countryCode", 86);
                            phoneObject.put("phoneNumber", phone);
                            request.put("phone", phoneObject);
                            request.put("password", password);
                            request.put("code", smsCode);
                            request.put("ticket", smsCodeKey);
                            String params = AppUtils.toUnescapedJson(request);
                            App.Inst().BasicApi().invokeCallAsync("auth/register_phone_with_sms_code", params,
                                    new LoginInfoCallback(authBiz, callback));
                        } catch (Exception e) {
                            // A build or send exception goes to the same LoginResultCallback as a
                            // failed result, so the screen handles it like a server error.
                            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
                        }
                    } else {
                        Toast.makeText(SMSCodeRegisterActivity.this, "请先同意用户协议", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        findViewById(R.id.btn_send_smscode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a new code for the same phone with country code 86 and the purpose
                // "send_register_sms_code"; SmsCodeResponseCallback handles the reply.
                showLoading(true);
                App.Inst().getAuth().sendAuthCode(86, phone, null, null,
                        "send_register_sms_code", new SmsCodeResponseCallback(SMSCodeRegisterActivity.this));

            }
        });


        // 注册时的协议
        findViewById(R.id.btnUserAggrement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both agreement links are built from the configured server URL and opened in the
                // webview route, with the address passed as "url" in the bundle.
                String userAggrementUri = ServerConfig.getInstance()
                        .getUrl("/web/mobile/app/agreement/user");
                Postcard card = Router.getInstance()
                        .createPostcard("/qaxbasic/ui/webview");
                card.bundle.putString("url", userAggrementUri);
                card.navigate();
            }
        });
        findViewById(R.id.btnPirvacyAggrement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String aggrementUri = ServerConfig.getInstance()
                        .getUrl("/web/mobile/app/agreement/privacyPolicy");
                Postcard card = Router.getInstance()
                        .createPostcard("/qaxbasic/ui/webview");
                card.bundle.putString("url", aggrementUri);
                card.navigate();
            }
        });

        findViewById(R.id.captchaImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ImageView closedEye = findViewById(R.id.eyeImageView);
        closedEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between plain and masked text and swaps the eye icon to match, then moves
                // the cursor to the end of the text.
                passwordVisible = !passwordVisible;
                ImageView eye = findViewById(R.id.eyeImageView);
                if (passwordVisible) {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye.setImageResource(DrawableIds.opened_eye);
                } else {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye.setImageResource(DrawableIds.closed_eye);
                }
                passwordInput.setSelection(passwordInput.getText().toString().length());
            }
        });

        // The captcha row and its divider are hidden, so this screen's normal submit never asks
        // for a captcha.
        LinearLayout cpatchaLayout = (LinearLayout) findViewById(R.id.captchaLayout);
        cpatchaLayout.setVisibility(View.GONE);
        View viewCaptchaLine = findViewById(R.id.captchaLayoutLine);
        viewCaptchaLine.setVisibility(View.GONE);
        // Arriving here starts the countdown, so the send button stays hidden for the first 60
        // seconds.
        lastSendTime = System.currentTimeMillis();
        updateCountdownView(false);
    }


    @Override
    public void onDestroy() {
        // Removes the pending tick so it cannot touch the views after the activity is gone.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow closes this screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A request's callback; its result task reaches this screen through outer. */
    public abstract class RegisterTask implements ValueCallback {
        public final SMSCodeRegisterActivity outer = SMSCodeRegisterActivity.this;
    }
}
