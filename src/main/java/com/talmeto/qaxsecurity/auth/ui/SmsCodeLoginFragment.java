/*
 * Runs a screen that confirms an SMS code for a phone-number change. The phone and ticket arrive
 * as fragment arguments in onCreate. onViewCreated wires the views, treats the code as just sent
 * and starts a 60-second countdown on the handler; when it ends, the send button reappears.
 * Submitting checks for a six-character code, then posts a JSON body with device id, ticket, code
 * and phone, plus the captcha pair once SettingMobileCodeCallback has set it. Every outcome,
 * including local exceptions, reaches a PasswordChangeCallback.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.auth.flow.PasswordChangeCallback;
import app.auth.flow.SmsCodeCallback;
import util.DeviceIdProvider;
import auth.AuthBiz;
import auth.RawContentCallback;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import ui.common.StatusBarUtil;

import org.json.JSONObject;
import com.talmeto.securityapp.R;
import app.util.AppUtils;

public class SmsCodeLoginFragment extends Fragment {
    /**
     * Created in the constructor, so it is bound to the looper of the thread that built the
     * fragment, and countdown ticks run there.
     */
    public Handler handler;
    public Countdown countdownTask;

    public View rootView;
    public TextView sendCodeButton;
    public TextView resentCodeText;
    public EditText codeInput;
    public String phone;

    public String ticket = "";
    /**
     * Start of the current 60-second resend window in wall-clock milliseconds; it is set when the
     * view is created.
     */
    public long sendTimeMillis = 0;
    /**
     * captchaCode and captchaIdKey stay null until SettingMobileCodeCallback fills them from a
     * confirmed captcha dialog.
     */
    public String captchaCode;
    public String captchaIdKey;

    public SmsCodeLoginFragment() {
        handler = new Handler();
        countdownTask = new Countdown();
    }

    /**
     * Each tick rereads the clock, so late delivery never makes the shown seconds drift, and it
     * reposts itself every second until the window has passed.
     */
    public class Countdown implements Runnable {
        @Override
        public void run() {
            // The window closes only after strictly more than 60000 ms, so at exactly 60000 ms the
            // label shows 0 and one more tick follows.
            if (System.currentTimeMillis() - sendTimeMillis > 60 * 1000) {
                showResendState(true);
            } else {
                long timePassedMillis = System.currentTimeMillis() - sendTimeMillis;
                // Clamps a clock that moved backwards; without it the label could show more than
                // 60 seconds.
                if (timePassedMillis < 0) {
                    timePassedMillis = 0;
                }
                // Example: 25500 ms after sending, 25500 / 1000 = 25, so 60 - 25 = 35 and the
                // label reads 已发送(35).
                long secondLeft = 60 - (timePassedMillis / 1000);
                if (secondLeft < 0) {
                    secondLeft = 0;
                }

                String text = "已发送(" + secondLeft + ")";
                resentCodeText.setText(text);
                handler.postDelayed(countdownTask, 1000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments bundle must be set, or this line throws; a missing key leaves the field
        // null, which replaces the empty default ticket.
        phone = getArguments().getString("intent_phone");
        ticket = getArguments().getString("intent_ticket");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_smscode_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        TextView loginButton = (TextView) view.findViewById(R.id.btn_smscode_login);
        view.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        View needOffsetView = view.findViewById(R.id.view_need_offset);
        sendCodeButton = (TextView) view.findViewById(R.id.btn_send_smscode);

        StatusBarUtil.setTranslucentStatusBar(getActivity(), 0, needOffsetView);
        loginButton.setText(getString(R.string.input_finish));

        view.findViewById(R.id.captchaLayout).setVisibility(View.GONE);
        view.findViewById(R.id.captchaLayoutLine).setVisibility(View.GONE);

        TextView phoneText = (TextView) view.findViewById(R.id.phone_number);
        phoneText.setText(
                new StringBuilder("+86 ").append(phone).toString()
        );

        codeInput = (EditText) view.findViewById(R.id.smsCode);
        resentCodeText = (TextView) view.findViewById(R.id.btn_sended_smscode);

        // Back publishes an empty result under the SettingMobileCodeFragment key before popping,
        // so a listener registered for that key is told the screen closed.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            getParentFragmentManager().setFragmentResult("SettingMobileCodeFragment", null);
            getActivity().getSupportFragmentManager().popBackStack();
        });

        sendCodeButton.setOnClickListener(v -> {
            // Disabled at once so repeated taps cannot send several requests; nothing in this
            // class enables it again.
            sendCodeButton.setEnabled(false);

            AuthBiz biz = App.Inst().getAuth();
            // Country code 86 matches the +86 prefix shown next to the number.
            biz.sendAuthCode(86, phone, null, null, "send_login_sms_code", new SmsCodeCallback(SmsCodeLoginFragment.this));
        });

        loginButton.setOnClickListener(v -> {
            submitCode(SmsCodeLoginFragment.this);
        });

        // The screen opens with the code counted as already sent, so the countdown starts at once
        // instead of the send button showing.
        sendTimeMillis = System.currentTimeMillis();
        showResendState(false);
    }

    /**
     * Needs onViewCreated to have run, because rootView is dereferenced; a layout without a
     * loading view is ignored.
     */
    public void setLoading(boolean shown) {
        View loading = rootView.findViewById(R.id.loading);
        if (loading != null) {
            int visibility = (shown ? View.VISIBLE : View.GONE);
            loading.setVisibility(visibility);
        }
    }

    /**
     * true shows the send button and drops pending ticks; false shows the countdown label and runs
     * one tick right away, which keeps rescheduling itself.
     */
    public final void showResendState(boolean state) {
        if (state) {
            resentCodeText.setVisibility(View.GONE);
            sendCodeButton.setVisibility(View.VISIBLE);
            handler.removeCallbacks(countdownTask);
        } else {
            resentCodeText.setVisibility(View.VISIBLE);
            sendCodeButton.setVisibility(View.GONE);
            countdownTask.run();
        }
    }

    /**
     * Static so the captcha callback can start the same submission; the code is read straight from
     * the input field each time.
     */
    public static void submitCode(SmsCodeLoginFragment fragment) {
        String code = fragment.codeInput.getText().toString();

        // Any code whose length is not exactly 6, including an empty one, stops here with a toast
        // and no request.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            Toast.makeText(fragment.getActivity(), "短信验证码错误", Toast.LENGTH_LONG).show();
            return;
        }

        fragment.setLoading(true);

        AuthBiz biz = App.Inst().getAuth();
        // The same callback instance receives both the network result and the exception result
        // built below.
        PasswordChangeCallback callback = new PasswordChangeCallback(fragment);
        JSONObject body = new JSONObject();
        try {
            body.put("deviceId", DeviceIdProvider.getDeviceId());
            body.put("ticket", fragment.ticket);
            body.put("code", code);
            JSONObject phoneObject = new JSONObject();
            phoneObject.put("countryCode", 86);
            phoneObject.put("phoneNumber", fragment.phone);
            body.put("phone", phoneObject);
            // the captcha is only sent once both of its parts are known
            if (!TextUtils.isEmpty(fragment.captchaCode) && !TextUtils.isEmpty(fragment.captchaIdKey)) {
                JSONObject captcha = new JSONObject();
                captcha.put("idKey", fragment.captchaIdKey);
                captcha.put("code", fragment.captchaCode);
                body.put("captcha", captcha);
            }
            String content = AppUtils.toUnescapedJson(body);
            App.Inst().getHttpBiz().post("/user-center/v1/phone/modify", content, new RawContentCallback(biz, callback));
        } catch (Exception e) {
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }
}
