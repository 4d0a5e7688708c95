/*
 * Applies the fetched user profile on the UI thread. It hides the loading view if present; when
 * the response carries the full chain of bean, data, userInfo and meta and a user is signed in, it
 * copies the mobile number into the current LoginInfo and shows it masked.
 */
package app.auth.flow;

import android.view.View;

import auth.LoginInfo;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;
import com.talmeto.securityapp.R;

public class ProfilePhoneTask implements Runnable {

    public final AccountSafeCallback owner;
    public final ResponseResult response;
    public String phone;


    public ProfilePhoneTask(AccountSafeCallback owner, ResponseResult response) {
        this.owner = owner;
        this.response = response;
        // Starts empty, so the incomplete-profile branch shows an empty number.
        this.phone = "";
    }

    @Override
    public void run() {
        View loadingContainer = owner.activity.findViewById(R.id.loading);
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }
        ResponseBean bean = (ResponseBean) response.value;
        if (bean != null && bean.data != null && ((UserProfile) bean.data).userInfo != null && ((UserProfile) bean.data).userInfo.meta != null) {
            UserProfile profile = (UserProfile) bean.data;
            LoginInfo loginInfo = App.Inst().getAuth().currentUser;
            // With no signed-in user, showMaskedPhone is not called at all, unlike the
            // incomplete-profile branch.
            if (loginInfo != null) {
                phone = profile.userInfo.meta.mobilePhone.phoneNumber;
                loginInfo.phoneNumber = phone;
                owner.activity.showMaskedPhone(phone);
            }
        }else {
            owner.activity.showMaskedPhone(phone);
        }

    }
}
