/*
 * Drives login with a phone number and password. The submit listener hides the keyboard and checks
 * the phone format, then the password length and character rule, showing a toast for the first
 * problem it finds. If every check passes, it posts the login call through LoginInfoCallback with
 * a PasswordLoginCallback that receives this activity. loginWithPassword builds the same request
 * with a captcha object added and sends its result to NamePasswordLoginResultRunnable on the UI
 * thread. Leaving through the up arrow or the use-phone menu item broadcasts the typed number
 * locally before finishing, and the reset button opens a web page through the router.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.auth.flow.PasswordLoginCallback;
import auth.AuthBiz;
import auth.LoginInfoCallback;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import app.util.AppUtils;
import org.json.JSONObject;
import ui.common.StatusBarUtil;
import config.ServerConfig;
import app.route.Postcard;
import router.core.Router;
import com.talmeto.securityapp.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NamePasswordLoginActivity extends BasicActivity {

    public EditText phoneInput = null;
    public EditText passwordInput = null;
    public EditText captchaCodeInput;
    /**
     * Empty until a captcha key is stored; loginWithPassword sends whatever value it holds at call
     * time.
     */
    public String captchaIdKey = "";


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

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


    public static final int DEFAULT_FLAG = 0;
    /**
     * Builds a password login request with the phone (country code 86) and a captcha object made
     * of captchaIdKey and the given code, then calls the login_with_phone_password API
     * asynchronously.
     */
    public final void loginWithPassword(String phoneNumber, String password, String captcha) {
        AuthBiz auth = App.Inst().getAuth();
        // Read once at call time, so storing a new key afterwards does not change the key this
        // request sends.
        String idKey = captchaIdKey;
        ValueCallback callback = new LoginTask() {
            @Override
            public void onResult(Object result) {
                ResponseResult loginResult = (ResponseResult) result;
                // The callback may run off the UI thread; NamePasswordLoginResultRunnable receives
                // both this callback and the result.
                runOnUiThread(new NamePasswordLoginResultRunnable(this, loginResult));
            }
        };
        JSONObject request = new JSONObject();
        try {
            request.put("password", password);
            JSONObject phone = new JSONObject();
            phone.put("countryCode", 86);
            phone.put("phoneNumber", phoneNumber);
            request.put("phone", phone);
            JSONObject captchaObject = new JSONObject();
            captchaObject.put("idKey", idKey);
            captchaObject.put("code", captcha);
            request.put("captcha", captchaObject);
            String body = AppUtils.toUnescapedJson(request);
            App.Inst().BasicApi().invokeCallAsync("auth/login_with_phone_password", body, new LoginInfoCallback(auth, callback));
        } catch (Exception e) {
            // A JSON build failure becomes an exception Response passed to the same callback.
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_password_login);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        StatusBarUtil.setTranslucentStatusBar(this, 0, findViewById(R.id.view_need_offset));
        passwordInput = (EditText) findViewById(R.id.editPassword);
        captchaCodeInput = (EditText) findViewById(R.id.captchaCode);

        String phoneNumber = getIntent().getStringExtra("phone");
        phoneInput = (EditText)findViewById(R.id.editUserName);
        phoneInput.setText(phoneNumber);
        ((TextView) findViewById(R.id.btn_namw_pwd_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, using the phone field's window token, before
                // validating.
                InputMethodManager inputMethodManager = (InputMethodManager) NamePasswordLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(NamePasswordLoginActivity.this.findViewById(R.id.editUserName).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                String phoneStr = phoneInput.getText().toString();
                // validPhoneNumber also serves as the overall pass flag: the password checks below
                // set it to false, so each tap shows at most one toast.
                boolean validPhoneNumber = AppUtils.isValidPhoneNumber(phoneStr);
                if (!validPhoneNumber) {
                    Toast.makeText(NamePasswordLoginActivity.this, "手机号输入错误，请检查", Toast.LENGTH_LONG).show();
                } else {
                    String pwdStr = passwordInput.getText().toString();
                    if (TextUtils.isEmpty(pwdStr)) {
                        Toast.makeText(NamePasswordLoginActivity.this, "请输入密码", Toast.LENGTH_LONG).show();
                        validPhoneNumber = false;
                    } else if (pwdStr.length() < 8) {
                        Toast.makeText(NamePasswordLoginActivity.this, "输入的密码太短，密码长度8~24位", Toast.LENGTH_LONG).show();
                        validPhoneNumber = false;
                    } else if (pwdStr.length() > 24) {
                        Toast.makeText(NamePasswordLoginActivity.this, "输入的密码太长，密码长度8~24位", Toast.LENGTH_LONG).show();
                        validPhoneNumber = false;
                    } else {
                        boolean validPwd = AppUtils.isValidPassword(passwordInput.getText().toString());
                        if(!validPwd) {
                            Toast.makeText(NamePasswordLoginActivity.this, "密码格式不正确，需包含数字、字母、符号中任意2种，长度8-24位", Toast.LENGTH_LONG).show();
                        }
                        // Whether the request is sent now depends only on the character rule.
                        validPhoneNumber = validPwd;
                    }
                }
                if (validPhoneNumber) {
                    //show loading

                    showLoading(true);
                    // Re-reads both fields from the views; they hold the text that was just
                    // validated.
                    String phoneNumber = ((EditText) findViewById(R.id.editUserName)).getText().toString();
                    String password = ((EditText) findViewById(R.id.editPassword)).getText().toString();
                    AuthBiz auth = App.Inst().getAuth();
                    // The login outcome goes to PasswordLoginCallback, which is given this
                    // activity.
                    PasswordLoginCallback loginCallback = new PasswordLoginCallback(NamePasswordLoginActivity.this);
                    JSONObject request = new JSONObject();
                    try {
                        request.put("password", password);
                        JSONObject phone = new JSONObject();
                        phone.put("countryCode", 86);
                        phone.put("phoneNumber", phoneNumber);
                        request.put("phone", phone);
                        String body = AppUtils.toUnescapedJson(request);
                        // This path sends no captcha and uses LoginInfoCallback with
                        // PasswordLoginCallback.
                        App.Inst().BasicApi().invokeCallAsync("auth/login_with_phone_password", body, new LoginInfoCallback(auth, loginCallback));
                    } catch (Exception e) {
                        // A JSON error reaches loginCallback directly as an exception Response,
                        // without passing through LoginInfoCallback.
                        loginCallback.onResult(new ResponseResult<>(Response.buildException(e), null));
                    }
                }
            }
        });
        findViewById(R.id.btn_reset_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ServerConfig turns the path into a full URL, and the router passes it to the
                // webview route in the "url" bundle entry.
                String getpwdUrl = ServerConfig.getInstance().getUrl("/web/mobile/app/resetPassword");
                Postcard request = Router.getInstance().createPostcard("/qaxbasic/ui/webview");
                request.bundle.putString("url",getpwdUrl);
                request.navigate();
            }
        });
        ((LinearLayout) findViewById(R.id.captchaLayout)).setVisibility(View.GONE);
        // The captcha row and its divider are hidden, so this screen shows no captcha input.
        findViewById(R.id.captchaLayoutLine).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow and the use-phone item do the same thing: they send a local
        // "com.namepwd.back" broadcast carrying the typed text in "phone", then finish.
        if (item.getItemId() == android.R.id.home) {
            String username = ((EditText) findViewById(R.id.editUserName)).getText().toString();
            Intent namepwdintent = new Intent("com.namepwd.back");
            // setClass names LoginActivity.PhoneReceiver as the target component;
            // LocalBroadcastManager delivers only inside this app's process.
            namepwdintent.setClass(NamePasswordLoginActivity.this, LoginActivity.PhoneReceiver.class);
            namepwdintent.putExtra("phone",username);
            LocalBroadcastManager.getInstance(NamePasswordLoginActivity.this).sendBroadcast(namepwdintent);
            finish();
            return true;
        }
        if(item.getItemId() == R.id.menu_use_phone){
            String username = ((EditText) findViewById(R.id.editUserName)).getText().toString();
            Intent namepwdintent = new Intent("com.namepwd.back");
            namepwdintent.setClass(NamePasswordLoginActivity.this, LoginActivity.PhoneReceiver.class);
            namepwdintent.putExtra("phone",username);
            LocalBroadcastManager.getInstance(NamePasswordLoginActivity.this).sendBroadcast(namepwdintent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A request's callback; its result task reaches this screen through outer. */
    public abstract class LoginTask implements ValueCallback {
        /**
         * Holds a reference to the activity for as long as the callback object is referenced.
         */
        public final NamePasswordLoginActivity outer = NamePasswordLoginActivity.this;
    }
}
