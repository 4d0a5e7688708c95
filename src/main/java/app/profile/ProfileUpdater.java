/*
 * Shows the user's name in the drawer's phone-number text view once the profile request completes.
 * A complete profile is stored on the panel and its mobile number is copied into the current
 * login. The real name is shown, or a fixed default name if there is none. Without a complete
 * profile, the stored login phone number is shown instead, masked when it has 11 characters.
 */
package app.profile;

import android.text.TextUtils;
import android.widget.TextView;

import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;

import auth.LoginInfo;

/**
 * Handle profile callback on UI thread.
 */
public class ProfileUpdater implements Runnable {

    public final ProfileCallback callback;

    public final ResponseResult result;

    public ProfileUpdater(ProfileCallback callback, ResponseResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        TextView tv = this.callback.panel.drawer.findViewById(R.id.txt_phone_number);
        // Each level from the response bean down to meta is checked, so a missing part at any
        // level falls back to the login phone number below.
        if (this.result.value != null
                && ((ResponseBean) this.result.value).data != null
                && ((UserProfile) ((ResponseBean) this.result.value).data).userInfo != null
                && ((UserProfile) ((ResponseBean) this.result.value).data).userInfo.meta != null) {

            this.callback.panel.profile = (UserProfile) ((ResponseBean) this.result.value).data;

            LoginInfo loginInfo = App.Inst().getAuth().currentUser;
            if (null != loginInfo && this.callback.panel.profile.userInfo.meta.mobilePhone != null) {
                // The login phone number is overwritten with the profile's mobile number, if any.
                loginInfo.phoneNumber = this.callback.panel.profile.userInfo.meta.mobilePhone.phoneNumber;
            }

            // An empty or null real name shows the fixed default name instead.
            if (TextUtils.isEmpty(((UserProfile) ((ResponseBean) this.result.value).data).userInfo.meta.realName)) {
                tv.setText("奇安信用户");
            } else {
                tv.setText(((UserProfile) ((ResponseBean) this.result.value).data).userInfo.meta.realName);
            }
        } else {
            LoginInfo loginInfo = App.Inst().getAuth().currentUser;
            if (null != loginInfo) {
                String number = loginInfo.phoneNumber;
                // Masking keeps the first three and the last four characters, e.g. 12345678901
                // becomes 123****8901.
                if (number.length() == 11) {
                    number = number.substring(0, 3) + "****" + number.substring(7);
                }
                tv.setText(number);
            }
        }
    }
}
