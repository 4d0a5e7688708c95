/*
 * Receives the name/password login result and posts a PasswordLoginTask to the login activity's UI
 * thread, passing this callback so the task can reach the activity.
 */
package app.auth.flow;

import com.talmeto.qaxsecurity.auth.ui.NamePasswordLoginActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class PasswordLoginCallback implements ValueCallback<ResponseResult> {
    public final NamePasswordLoginActivity activity;

    public PasswordLoginCallback(NamePasswordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult response) {
        activity.runOnUiThread(new PasswordLoginTask(this, response));
    }
}
