/*
 * Receives the outcome of a password change started from SmsCodeLoginFragment, casts it to
 * ResponseResult and posts a PasswordChangeResultTask to the UI thread, which needs the fragment
 * still attached to an activity.
 */
package app.auth.flow;

import com.talmeto.qaxsecurity.auth.ui.SmsCodeLoginFragment;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class PasswordChangeCallback implements ValueCallback
{
    public final SmsCodeLoginFragment fragment;

    public PasswordChangeCallback(SmsCodeLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object value)
    {
        ResponseResult result = (ResponseResult) value;
        fragment.getActivity().runOnUiThread(new PasswordChangeResultTask(this, result));
    }
}
