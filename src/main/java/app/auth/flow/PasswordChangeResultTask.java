package app.auth.flow;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.talmeto.qaxsecurity.auth.ui.CaptchaDialog;
import com.talmeto.qaxsecurity.auth.ui.SettingMobileCodeCallback;
import com.talmeto.qaxsecurity.auth.ui.SmsCodeLoginFragment;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

/**
 * Runs on the UI thread with the outcome of a password change started from SmsCodeLoginFragment.
 * It closes getActivity() on success, opens a captcha dialog, or shows an error toast.
 */
public class PasswordChangeResultTask implements Runnable
{
    public final PasswordChangeCallback owner;
    public final ResponseResult result;

    public PasswordChangeResultTask(PasswordChangeCallback owner, ResponseResult result)
    {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run()
    {
        owner.fragment.setLoading(false);
        String message;
        if (result.isOk())
        {
            // status.code 0 in the body is success. Otherwise the response is marked category 6 and
            // its errorCode is taken from status.code, so the checks below see the code from the
            // body.
            result.response.category = 6;
            try
            {
                JSONObject statusObject = new JSONObject((String) result.value).getJSONObject("status");
                result.response.errorCode = statusObject.getInt("code");
                if (result.response.errorCode == 0)
                {
                    Toast.makeText(owner.fragment.getActivity(), "成功修改密码", Toast.LENGTH_LONG).show();
                    owner.fragment.getActivity().finish();
                    return;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // 需要验证码时弹出验证对话框
        if (result.getErrorCode() == 100109)
        {
            // This is reached for non-ok results too. The captcha dialog replaces the error toast,
            // and its callback targets the same fragment.
            SmsCodeLoginFragment fragment = owner.fragment;
            CaptchaDialog captchaDialog = new CaptchaDialog(fragment.getActivity(), new SettingMobileCodeCallback(fragment));
            captchaDialog.show();
            return;
        }

        // The "OTH" tag is passed through unchanged to getErrorTips.
        message = result.response.getErrorTips(owner.fragment.getActivity(), "OTH");
        Toast.makeText(owner.fragment.getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
