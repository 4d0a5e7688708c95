/*
 * Handles the phone-number lookup reply on the UI thread. It re-enables the login button and hides
 * loading, then either toasts the error or routes to the SMS-code login or registration screen
 * depending on the reply's exist flag. Both routes pass the phone given at construction and the
 * reply's ticket as the phone and smsCodeKey extras.
 */
package app.auth.flow;

import android.widget.Toast;

import app.route.Postcard;
import router.core.Router;

import com.talmeto.qaxsecurity.auth.ui.LoginActivity;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.R;

public class LoginResponseCallback implements ResponseCallback {
    public final LoginActivity activity;
    public final String phone;

    public LoginResponseCallback(LoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(final Response result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-enabled before branching so every outcome, including errors, lets the user
                // retry.
                activity.findViewById(R.id.btn_namw_pwd_login).setEnabled(true);
                activity.showLoading(false);

                // Failure is checked first, and only a successful reply has its exist entry read
                // and unboxed to boolean, which needs the key present with a Boolean value.
                if (!result.isOk()) {
                    Toast.makeText(activity,
                            result.getErrorTips(activity),
                            Toast.LENGTH_LONG).show();
                } else if ((boolean) result.contentMap.get("exist")) {
                    String ticket = (String) result.contentMap.get("ticket");
                    Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/smscode_login");
                    postcard.bundle.putString("phone", phone);
                    postcard.bundle.putString("smsCodeKey", ticket);
                    postcard.navigate();
                } else {
                    String ticket = (String) result.contentMap.get("ticket");
                    Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/smscode_register");
                    postcard.bundle.putString("phone", phone);
                    postcard.bundle.putString("smsCodeKey", ticket);
                    postcard.navigate();
                }
            }
        });
    }

}
