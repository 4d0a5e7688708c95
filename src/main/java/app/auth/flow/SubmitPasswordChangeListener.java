/*
 * Submits SettingPasswordActivity's password change. It posts the old and new passwords as
 * unescaped JSON to the password endpoint, using a RawContentCallback wrapped around a
 * PasswordSettingResponseHandler. The checks run in order: both fields filled, the new password
 * passing CommonUtils.checkPassword, and the new password differing from the old. The first check
 * that fails shows a toast, and nothing is sent.
 */
package app.auth.flow;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.Objects;

import org.json.JSONObject;

import app.util.AppUtils;
import auth.AuthBiz;
import auth.RawContentCallback;
import com.talmeto.qaxsecurity.auth.ui.SettingPasswordActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import util.CommonUtils;

public class SubmitPasswordChangeListener implements View.OnClickListener
{
    public final SettingPasswordActivity activity;

    public SubmitPasswordChangeListener(SettingPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Matches only the exact strings "Huawei" or "HUAWEI"; other brands and spellings skip the
        // keyboard hiding.
        if (Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI"))
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.oldPasswordInput.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(activity.newPasswordInput.getWindowToken(), 0);
        }
        String oldPassword = activity.oldPasswordInput.getText().toString();
        String newPassword = activity.newPasswordInput.getText().toString();
        // Computed even when a field is empty; a non-empty return is the message to show, and an
        // empty one means the new password passed.
        String errorMeg = CommonUtils.checkPassword(newPassword);
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword))
        {
            if (!TextUtils.isEmpty(errorMeg))
            {
                Toast.makeText(activity, errorMeg, Toast.LENGTH_LONG).show();
            }
            else
            {
                // Compared after the rule check, so a new password that breaks the rules reports
                // that message even when it equals the old one.
                if (oldPassword.equals(newPassword))
                {
                    Toast.makeText(activity, "新密码不能与旧密码相同，请更换后再试", Toast.LENGTH_LONG).show();
                }
                else
                {
                    // Loading is shown only once every check has passed.
                    activity.showLoading(true);
                    AuthBiz apiBiz = App.Inst().getAuth();
                    PasswordSettingResponseHandler callback = new PasswordSettingResponseHandler(activity);

                    // Fails fast with a NullPointerException when the app has no auth instance,
                    // before the JSON is built.
                    Objects.requireNonNull(apiBiz);
                    JSONObject obj = new JSONObject();
                    try
                    {
                        obj.put("oldPassword", oldPassword);
                        obj.put("newPassword", newPassword);
                        String s = AppUtils.toUnescapedJson(obj);
                        App.Inst().getHttpBiz().post("/user-center/v1/user/password", s, new RawContentCallback(apiBiz, callback));
                    }
                    catch (Exception e)
                    {
                        // A failure while building or posting the request reaches the handler as a
                        // result built from the exception with a null value.
                        callback.onResult(new ResponseResult<>(Response.buildException(e), null));
                    }
                }
            }
        }
        else
        {
            Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
        }
    }
}
