package app.auth.flow;

import android.content.Intent;

import app.stats.AnalyticsHelper;
import auth.LoginInfo;
import com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity;
import com.talmeto.securityapp.rustwrapper.App;

public class LoginSuccessRunnable implements Runnable {
    public final SMSCodeRegisterActivity activity;
    public final LoginInfo user;

    public LoginSuccessRunnable(SMSCodeRegisterActivity activity, LoginInfo user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        activity.showLoading(false);
        AnalyticsHelper.getInstance().trackEvent(activity, "register_login_success", "register_login_success");
        App.Inst().getAuth().login(user);
        s1.a_2 postcard = y1.a_2.b().a("/qaxapp/ui/main");
        postcard.m = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        postcard.b();
    }
}
