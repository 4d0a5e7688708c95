/*
 * Account security screen: on creation it shows the signed-in user's phone number with the middle
 * digits masked, and on every resume it asks the auth object for the user profile through an
 * AccountSafeCallback that holds this activity. One click handler picks an action by the clicked
 * view's id: open the phone-setting route (only with a network), open the authentication route,
 * confirm and run logout, or show a CancelAccountDialog. Logout clears the in-memory user and the
 * stored user id, then sends an asynchronous logout call. Its callback ignores the response
 * contents and routes to the login screen.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import util.CommonUtils;

import app.auth.flow.AccountSafeCallback;
import app.auth.flow.CancelAccountDialog;
import app.route.Postcard;
import util.Prefs;
import app.util.AppUtils;
import auth.AuthBiz;
import auth.LoginInfo;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import router.core.Router;

import org.json.JSONObject;
import com.talmeto.securityapp.R;

public class AccountSafeActivity extends BasicActivity {
    /**
     * Assigned in onCreate; showMaskedPhone writes into it, so it must not run before onCreate.
     */
    public TextView phoneView;
    // 11位手机号中间四位打码显示
    public final void showMaskedPhone(String phone) {
        if(TextUtils.isEmpty(phone))    return;
        if(phone.length() != 11)        return;
        // Example: "13812345678" gives "138" + "****" + "5678" = "138****5678", because
        // substring(7) keeps the last four digits. Empty input or any other length returns early
        // and leaves the view's text unchanged.
        final String masked = phone.substring(0,3) + "****" + phone.substring(7);
        phoneView.setText(masked);
    }
    /**
     * Ids are checked one after another; a view whose id matches none of them does nothing.
     */
    public void onBtClick(View view){
        if(view.getId() == R.id.ly_account_safe){
            // When CommonUtils.isNetworkConnected(this) is false, only the unavailable tip is shown and the phone setting
            // page is not opened.
            if(!CommonUtils.isNetworkConnected(this)){
                Toast.makeText(this, getString(R.string.unavailable_tip), Toast.LENGTH_LONG).show();
                return;
            }
            Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/setting_mobile");
            postcard.navigate();
        }else if(view.getId() == R.id.ly_change_password){
            // Unlike the phone route, this one opens without a network check.
            Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/authentication");
            postcard.navigate();
        }else if(view.getId() == R.id.btn_logout){
            // Nothing is sent until the positive button is pressed; the dialog only asks for
            // confirmation.
            AlertDialog.Builder dialog= new AlertDialog.Builder(this, R.style.MyDialog);
            dialog.setMessage("您真的要退出登录？").setPositiveButton("确定", new DialogInterface.OnClickListener(){
                @Override public void onClick(DialogInterface v1, int which) {
                    AuthBiz auth = App.Inst().getAuth();
                    // One callback serves success and error paths. It sets NEW_TASK | CLEAR_TASK,
                    // the standard Intent flags for starting login in a fresh task with earlier
                    // screens cleared.
                    ResponseCallback cb = new ResponseCallback(){
                        @Override public void onResponse(Response resp) {
                            Postcard postcard = Router.getInstance()
                                  .createPostcard("/qaxauth/ui/login");
                            postcard.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                            postcard.navigate();
                        }
                    };
                    // With no user in memory, no request is made; the state error goes to
                    // onRequestError with the same callback.
                    if(auth.currentUser == null){
                        auth.onRequestError(cb, new Exception("State error, current not logined"));
                    }else{
                        JSONObject json = new JSONObject();
                        try {
                            json.put("user_id", auth.currentUser.userId);
                            // The user id is copied into the JSON first, which is why put comes
                            // before the null assignment. Local session state is cleared before
                            // the request goes out, so the app stops treating the user as logged
                            // in even if the call later fails.
                            auth.currentUser = null;
                            Prefs.putString("auth.userid", "");
                            String content = AppUtils.toUnescapedJson(json);
                            App.Inst().BasicApi().invokeCallAsync("auth/logout_and_unbind", content, cb);
                        } catch (Exception e) {
                            // An exception from put or serialization skips the network call.
                            auth.onRequestError(cb, e);
                        }
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener(){
                // Cancel has no action of its own; the dialog just closes.
                @Override public void onClick(DialogInterface v12, int which) {
                }
            });
            dialog.show();
        }else if(view.getId() == R.id.tv_logout) {
            CancelAccountDialog accountDialog = new CancelAccountDialog(this);
            accountDialog.show();
        }
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        setupToolbar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getString(R.string.account_safe));
        phoneView = findViewById(R.id.tv_account);
        // With no user in memory, the phone view keeps its layout text.
        LoginInfo info = App.Inst().getAuth().currentUser;
        if(info != null){
            showMaskedPhone(info.phoneNumber);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the phone or password screens.
        App.Inst().getAuth().getUserProfile(new AccountSafeCallback(this));
    }
}
