/*
 * Handles the password change reply for the activity held by a PasswordSettingResponseHandler. It
 * hides loading and re-enables the submit button. When the body's status.code is 0, it shows a
 * success toast, sets RESULT_OK and finishes the activity.
 */
package app.auth.flow;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.R;

public class PasswordResetResultTask implements Runnable
{
    public final PasswordSettingResponseHandler owner;
    public final ResponseResult result;

    public PasswordResetResultTask(PasswordSettingResponseHandler owner, ResponseResult result)
    {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run()
    {
        owner.activity.showLoading(false);
        owner.activity.findViewById(R.id.btn_smscode_login).setEnabled(true);
        // Every other case falls through to the "SET" error toast below: a failed request, an
        // empty body, a non-zero code or unparsable JSON.
        if (result.isOk() && !TextUtils.isEmpty((CharSequence) result.value))
        {
            String content = (String) result.value;
            // Category 6 is set before parsing so the error tips below see status.code as
            // errorCode. With {"status":{"code":0}} the activity finishes instead.
            result.response.category = 6;
            try
            {
                JSONObject debugJO = new JSONObject(content);
                JSONObject statusObject = debugJO.getJSONObject("status");
                result.response.errorCode = statusObject.getInt("code");
                if (result.response.errorCode == 0)
                {
                    Toast.makeText(owner.activity, "成功修改密码", Toast.LENGTH_LONG).show();
                    owner.activity.setResult(Activity.RESULT_OK);
                    owner.activity.finish();
                    return;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        String errorMeg = result.response.getErrorTips(owner.activity, "SET");
        Toast.makeText(owner.activity, errorMeg, Toast.LENGTH_LONG).show();
    }
}
