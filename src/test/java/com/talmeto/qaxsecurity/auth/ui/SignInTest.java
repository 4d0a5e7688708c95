/*
 * Drives the sign-in screens under Robolectric and follows each path to MainActivity. A number
 * typed on LoginActivity is routed to registration when Core holds no account for it, and to
 * SMS-code login when it does. Tests seed accounts with Core.addAccount or Screens.signedIn, and
 * read the SMS code Core recorded through lastSmsCode. Results come from Core calls answered on
 * other threads, so the tests wait through nextActivity, nextToast and waitUntil instead of
 * asserting at once. The signed-in state lives in App.Inst().getAuth().currentUser, in Prefs and
 * in Core.state(); several tests null currentUser by hand to force a fresh login or a restore.
 */
package com.talmeto.qaxsecurity.auth.ui;

import static com.talmeto.securityapp.Screens.lastSmsCode;
import static com.talmeto.securityapp.Screens.nextActivity;
import static com.talmeto.securityapp.Screens.nextToast;
import static com.talmeto.securityapp.Screens.signedIn;
import static com.talmeto.securityapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.SplashScreenActivity;
import com.talmeto.securityapp.rustwrapper.App;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import host.core.Core;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * One number shared by all the tests. aNewPhoneRegistersAndThenLogsInByPassword needs Core to
     * have no account for it, while every other test adds the account first.
     */
    private static final String PHONE = "13812345678";

    /**
     * Types the number on a newly set-up LoginActivity and taps the button with id
     * btn_namw_pwd_login. It returns the Intent of the next activity the app starts:
     * SMSCodeRegisterActivity for an unknown number, SMSCodeLoginActivity for a known one.
     */
    private Intent checkPhone(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editUserName)).setText(phone);
        login.findViewById(R.id.btn_namw_pwd_login).performClick();
        return nextActivity();
    }

    /** The password screen after the phone and the password are typed and login is tapped. */
    static NamePasswordLoginActivity typePassword(String password) {
        // The method is static and package-private, so it can be reused. It returns without
        // waiting, so callers must follow it with nextActivity or nextToast to see how the login
        // ended.
        NamePasswordLoginActivity screen = Robolectric.buildActivity(NamePasswordLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editUserName)).setText(PHONE);
        ((EditText) screen.findViewById(R.id.editPassword)).setText(password);
        screen.findViewById(R.id.btn_namw_pwd_login).performClick();
        return screen;
    }

    @Test
    public void aNewPhoneRegistersAndThenLogsInByPassword() throws Exception {
        // PHONE is not in Core yet, so the check routes to registration and hands the number on as
        // the "phone" extra.
        Intent register = checkPhone(PHONE);
        assertEquals(SMSCodeRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(PHONE, register.getStringExtra("phone"));
        // The screen is built from the returned Intent so it sees the phone extra. The code typed
        // next is the last one Core put in sms_outbox for this number.
        SMSCodeRegisterActivity screen = Robolectric.buildActivity(SMSCodeRegisterActivity.class, register).setup().get();
        ((EditText) screen.findViewById(R.id.smsCode)).setText(lastSmsCode(PHONE));
        ((EditText) screen.findViewById(R.id.editPassword)).setText("abc12345");
        ((CheckBox) screen.findViewById(R.id.aggrementCheckbox)).setChecked(true);
        // Registration needs the code, a password and the ticked agreement box. When it succeeds
        // it opens MainActivity and leaves the account in Core's accounts object, keyed by phone.
        screen.findViewById(R.id.btn_smscode_login).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(Core.state().getJSONObject("accounts").has(PHONE));

        // Nulling currentUser signs the app out without touching Core, so the password login that
        // follows has to find the account that was just registered.
        App.Inst().getAuth().currentUser = null;
        typePassword("abc12345");
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(PHONE, App.Inst().getAuth().currentUser.phoneNumber);
    }

    @Test
    public void aRegisteredPhoneLogsInWithTheSmsCode() throws Exception {
        // The false flag differs from Screens.signedIn, which passes true and then logs in. The
        // returned id is what Prefs must hold after this login.
        String id = Core.addAccount(PHONE, "abc12345", false);
        Intent codeLogin = checkPhone(PHONE);
        assertEquals(SMSCodeLoginActivity.class.getName(), codeLogin.getComponent().getClassName());
        SMSCodeLoginActivity screen = Robolectric.buildActivity(SMSCodeLoginActivity.class, codeLogin).setup().get();
        ((EditText) screen.findViewById(R.id.smsCode)).setText(lastSmsCode(PHONE));
        screen.findViewById(R.id.btn_smscode_login).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(id, Prefs.getString("auth.userid", ""));
        // The long-link user is set after MainActivity has started, so it is polled rather than
        // asserted directly.
        waitUntil(() -> id.equals(Core.state().optString("long_link_user")));
    }

    @Test
    public void aWrongSmsCodeShowsItsErrorAndAResendWaitsAMinute() throws Exception {
        Core.addAccount(PHONE, "abc12345", false);
        SMSCodeLoginActivity screen = Robolectric.buildActivity(SMSCodeLoginActivity.class, checkPhone(PHONE)).setup().get();
        // Picks whichever of two fixed codes differs from the real one, so the entry is wrong
        // whatever Core generated; if Core sent 000000, the screen gets 111111.
        String code = lastSmsCode(PHONE);
        ((EditText) screen.findViewById(R.id.smsCode)).setText(code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btn_smscode_login).performClick();
        // A rejected SMS code shows the OTH variant of the 100103 text, whereas the password
        // screen shows the PWD variant.
        assertEquals(screen.getString(R.string.E100103_OTH), nextToast());

        // After a code is sent, the countdown view stands in place of the send button until a
        // minute has passed.
        TextView countdown = screen.findViewById(R.id.btn_sended_smscode);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_send_smscode).getVisibility());
        // the wall clock moves a minute on; the ticks follow it
        screen.lastSendTime -= 61_000;
        // Moving lastSendTime back 61 s puts the elapsed time past the minute. Idling one second
        // lets the next tick see this and bring the send button back.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_send_smscode).getVisibility());
        // the service's own clock has not moved: it still refuses a second code
        screen.findViewById(R.id.btn_send_smscode).performClick();
        // The expected text is a literal, not a resource, so it must match the service's refusal
        // message character for character.
        assertEquals("您发送的太频繁了，请稍后再试", nextToast());
    }

    @Test
    public void aWrongPasswordShowsItsError() throws Exception {
        Core.addAccount(PHONE, "abc12345", false);
        // Typing the wrong password against a seeded account gives a rejected login.
        NamePasswordLoginActivity screen = typePassword("xyz98765");
        // The password screen shows the PWD variant of the 100103 text.
        assertEquals(screen.getString(R.string.E100103_PWD), nextToast());
        // A rejected password must leave no user set.
        assertNull(App.Inst().getAuth().currentUser);
    }

    @Test
    public void afterThreeFailuresTheCaptchaLetsTheRightPasswordIn() throws Exception {
        Core.addAccount(PHONE, "abc12345", false);
        // Three wrong passwords in a row. Each toast is consumed so that the next nextToast counts
        // from the right baseline. After them, even the right password is stopped by a captcha.
        for (int i = 0; i < 3; i++) {
            typePassword("xyz98765");
            nextToast();
        }
        NamePasswordLoginActivity screen = typePassword("abc12345");
        // The dialog appears asynchronously, and captchaIdKey is filled only once the captcha has
        // arrived, hence the two waits.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CaptchaDialog);
        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        waitUntil(() -> captcha.captchaIdKey != null);
        JSONObject captchas = Core.state().getJSONObject("captchas");
        // Core keeps each captcha's answer in state().captchas under its id, which lets the test
        // type the right answer.
        captcha.captchaInput.setText(captchas.getString(captcha.captchaIdKey));
        captcha.findViewById(R.id.tv_captcha_commit).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(PHONE, App.Inst().getAuth().currentUser.phoneNumber);
    }

    @Test
    public void aSignedInUserIsRestoredAtTheNextStart() throws Exception {
        // signedIn creates the account and its session and logs in. Nulling currentUser afterwards
        // leaves only the stored record for the splash screen to restore from.
        signedIn(PHONE, "abc12345");
        App.Inst().getAuth().currentUser = null;
        // Storing the accepted agreement makes the splash skip AgreementActivity; without it, the
        // splash starts the agreement, as StartTest shows.
        Prefs.putString("init_new_agreement", "2022.01.23.01");
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The splash moves on from the main looper, and one idled second lets that happen.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(PHONE, App.Inst().getAuth().currentUser.phoneNumber);
    }

    @Test
    public void aClosedLoginScreenNoLongerTakesTheReturnedPhone() {
        // The activity is destroyed before the broadcast. sendBroadcastSync delivers at once, so a
        // receiver still registered would fill the field right away.
        LoginActivity closed = Robolectric.buildActivity(LoginActivity.class).setup().destroy().get();
        LocalBroadcastManager.getInstance(closed).sendBroadcastSync(new Intent("com.namepwd.back").putExtra("phone", "13912345678"));
        assertEquals("", closed.phoneInput.getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        AccountSafeActivity screen = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // onBtClick is called directly with the logout view instead of going through a click.
        screen.onBtClick(screen.findViewById(R.id.btn_logout));
        // Logout first asks for confirmation; the positive button of that AlertDialog carries it
        // out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        // Logout clears the current user, the stored auth.userid and every session in Core, but it
        // keeps the account itself.
        assertNull(App.Inst().getAuth().currentUser);
        assertEquals("", Prefs.getString("auth.userid", ""));
        assertEquals(0, Core.state().getJSONArray("sessions").length());
        assertTrue(Core.account(id) != null);
    }
}
