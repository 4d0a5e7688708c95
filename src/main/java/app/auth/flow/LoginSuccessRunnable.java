/*
 * Runs on the UI thread after a successful login. It hides the activity's loading view, records a
 * success analytics event, stores the user in the app's auth component and routes to the main
 * screen.
 */
package app.auth.flow;

import android.content.Intent;

import app.stats.AnalyticsHelper;
import auth.LoginInfo;
import com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity;
import com.talmeto.securityapp.rustwrapper.App;
import app.route.Postcard;
import router.core.Router;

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
        Postcard postcard = Router.getInstance().createPostcard("/qaxapp/ui/main");
        // NEW_TASK together with CLEAR_TASK clears every activity in the current task, including
        // this registration screen, so Back from the main screen cannot return here.
        postcard.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        postcard.navigate();
    }
}
