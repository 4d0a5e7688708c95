/*
 * Receives the account-safety profile result off the UI thread and reposts it to the activity's UI
 * thread as a ProfilePhoneTask, which reaches the activity through this callback.
 */
package app.auth.flow;

import com.talmeto.qaxsecurity.auth.ui.AccountSafeActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class AccountSafeCallback implements ValueCallback<ResponseResult> {
    public final AccountSafeActivity activity;

    public AccountSafeCallback(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult response) {
        activity.runOnUiThread(new ProfilePhoneTask(this, response));
    }
}
