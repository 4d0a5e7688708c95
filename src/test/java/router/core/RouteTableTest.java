/*
 * Checks the Router's path table. Each known path, when navigated, must start the activity class
 * listed beside it. An unknown path must start nothing and show a toast instead. Each outcome is
 * read from the application's shadow after the main looper is idled.
 */
package router.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {
    /**
     * Each row is a path and the fully qualified class name it must resolve to. Names are compared
     * as strings, so the classes are never loaded here.
     */
    private static final String[][] ROUTES = {
            {"/qaxapp/ui/agreement", "com.talmeto.securityapp.AgreementActivity"},
            {"/qaxapp/ui/main", "com.talmeto.securityapp.MainActivity"},
            {"/qaxapp/ui/setUrl", "com.talmeto.securityapp.SetTestUrlActivity"},
            {"/qaxauth/ui/login", "com.talmeto.qaxsecurity.auth.ui.LoginActivity"},
            {"/qaxauth/ui/name_password_login", "com.talmeto.qaxsecurity.auth.ui.NamePasswordLoginActivity"},
            {"/qaxauth/ui/smscode_login", "com.talmeto.qaxsecurity.auth.ui.SMSCodeLoginActivity"},
            {"/qaxauth/ui/smscode_register", "com.talmeto.qaxsecurity.auth.ui.SMSCodeRegisterActivity"},
            {"/qaxauth/ui/account_safe", "com.talmeto.qaxsecurity.auth.ui.AccountSafeActivity"},
            {"/qaxauth/ui/authentication", "com.talmeto.qaxsecurity.auth.ui.AuthenticationActivity"},
            {"/qaxauth/ui/setting_mobile", "com.talmeto.qaxsecurity.auth.ui.SettingMobileActivity"},
            {"/qaxauth/ui/mobile_new_password", "com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity"},
            {"/qaxauth/ui/setting_new_password", "com.talmeto.qaxsecurity.auth.ui.SettingPasswordActivity"},
            {"/qaxauth/ui/setting_member_info", "com.talmeto.qaxsecurity.auth.ui.MemberInfoActivity"},
            {"/qaxbasic/ui/webview", "com.talmeto.securityapp.base.ui.WebViewActivity"},
            {"/qaxcomputer/ui/message", "com.talmeto.securityapp.computer.message.MessageListActivity"},
            {"/qaxteenager/tgwebview", "com.talmeto.securityapp.teenager.TgWebViewActiviy"},
            {"/qaxmobile/igonerisk", "com.talmeto.securityapp.mobile.IgoneRiskActivity"},
    };

    @Test
    public void eachPathStartsItsActivity() {
        for (String[] route : ROUTES) {
            Router.getInstance().createPostcard(route[0]).navigate();
            // The idle runs whatever navigate posted to the main looper before the started Intent
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading one Intent per row keeps each assertion on the activity that row started; if
            // nothing was started, started is null and the test fails.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The path is passed as the assertion message, so a failure names the route.
            assertEquals(route[0], route[1], started.getComponent().getClassName());
        }
    }

    @Test
    public void unknownPathTakesTheLostRoute() {
        Router.getInstance().createPostcard("/qaxapp/ui/nowhere").navigate();
        shadowOf(Looper.getMainLooper()).idle();
        // An unmatched path starts no activity, and the toast checked next must begin with the
        // fixed no-route text.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There's no route matched!"));
    }
}
