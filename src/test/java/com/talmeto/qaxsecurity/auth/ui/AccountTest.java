/*
 * Checks account screens against the account records kept in Core.state(). Each test signs in with
 * signedIn, drives one activity by filling fields and clicking, and then reads toasts, started
 * intents or stored fields through account(). The flows are account-safety navigation, password
 * change, password reset by SMS code and captcha, moving the bound phone, nickname edits,
 * avatar-source permissions, gallery upload, and fetching the avatar into MMKV. SMS codes and
 * captchas are read back from the server state, so tests can type the expected values.
 */
package com.talmeto.qaxsecurity.auth.ui;

import static com.talmeto.securityapp.Screens.lastSmsCode;
import static com.talmeto.securityapp.Screens.nextActivity;
import static com.talmeto.securityapp.Screens.nextToast;
import static com.talmeto.securityapp.Screens.signedIn;
import static com.talmeto.securityapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import app.auth.flow.CancelAccountDialog;
import app.auth.flow.MemberHeadFragment;
import host.core.Core;
import host.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13812345678";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static String account(String phone, String key) throws Exception {
        // optString gives an empty string for a missing key. A phone with no record makes
        // getJSONObject throw.
        return Core.state().getJSONObject("accounts").getJSONObject(phone).optString(key);
    }

    /**
     * Fills the old and new password fields and submits. The screen is returned so callers can
     * check whether it finished.
     */
    private static SettingPasswordActivity changePassword(String oldPassword, String newPassword) {
        SettingPasswordActivity screen = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        screen.oldPasswordInput.setText(oldPassword);
        screen.newPasswordInput.setText(newPassword);
        screen.findViewById(R.id.btn_smscode_login).performClick();
        return screen;
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8×8 RGB image, all black because new pixels are zero. It is used both as the gallery
        // pick and as the served avatar.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void accountSafetyShowsTheMaskedPhoneAndLeadsToTheChanges() throws Exception {
        signedIn(PHONE, "abc12345");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // The masked number keeps the first three and last four digits: 13812345678 becomes
        // 138****5678.
        assertEquals("138****5678", ((TextView) safe.findViewById(R.id.tv_account)).getText().toString());
        safe.onBtClick(safe.findViewById(R.id.ly_account_safe));
        assertEquals(SettingMobileActivity.class.getName(), nextActivity().getComponent().getClassName());
        safe.onBtClick(safe.findViewById(R.id.tv_logout));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CancelAccountDialog);

        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        authentication.onBtClick(authentication.findViewById(R.id.ly_auth_password));
        // The password row starts its screen for a result. Feeding RESULT_OK back must finish the
        // authentication screen.
        Intent password = shadowOf(authentication).getNextStartedActivityForResult().intent;
        assertEquals(SettingPasswordActivity.class.getName(), password.getComponent().getClassName());
        shadowOf(authentication).receiveResult(password, Activity.RESULT_OK, null);
        assertTrue(authentication.isFinishing());
    }

    @Test
    public void aChangedPasswordIsTheOneThatSignsIn() throws Exception {
        signedIn(PHONE, "abc12345");
        SettingPasswordActivity screen = changePassword("abc12345", "xyz98765");
        assertEquals("成功修改密码", nextToast());
        assertTrue(screen.isFinishing());

        // Clearing the current user forces typePassword to sign in afresh, so only the new
        // password can lead to MainActivity.
        App.Inst().getAuth().currentUser = null;
        SignInTest.typePassword("xyz98765");
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        signedIn(PHONE, "abc12345");
        SettingPasswordActivity screen = changePassword("abc00000", "xyz98765");
        assertEquals("原密码错误，请重新输入", nextToast());
        assertFalse(screen.isFinishing());
        // After the rejected attempt, the stored password is still the original.
        assertEquals("abc12345", account(PHONE, "password"));
    }

    @Test
    public void aPasswordIsResetWithTheSmsCodeAndTheCaptcha() throws Exception {
        signedIn(PHONE, "abc12345");
        MobileNewPasswordActivity screen = Robolectric.buildActivity(MobileNewPasswordActivity.class).setup().get();
        // The ticket and the captcha key arrive asynchronously and must be present before the form
        // can be filled.
        waitUntil(() -> screen.ticket != null && !screen.ticket.isEmpty() && screen.captchaIdKey != null);
        ((EditText) screen.findViewById(R.id.smsCode)).setText(lastSmsCode(PHONE));
        ((EditText) screen.findViewById(R.id.editPassword)).setText("xyz98765");
        // The expected captcha answer is looked up in the server state under the key the screen
        // received.
        String captcha = Core.state().getJSONObject("captchas").getString(screen.captchaIdKey);
        ((EditText) screen.findViewById(R.id.captchaCode)).setText(captcha);
        screen.findViewById(R.id.btn_smscode_login).performClick();
        assertEquals("成功修改密码", nextToast());
        assertEquals("xyz98765", account(PHONE, "password"));
    }

    @Test
    public void theBoundPhoneMovesToANewNumberWithItsCode() throws Exception {
        // signedIn returns the account id, which must end up under the new number, while the old
        // number's record is removed.
        String id = signedIn(PHONE, "abc12345");
        SettingMobileActivity screen = Robolectric.buildActivity(SettingMobileActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editUserName)).setText("13900001111");
        screen.findViewById(R.id.btn_namw_pwd_login).performClick();
        // Submitting the new number swaps SmsCodeLoginFragment into the frame. The wait also
        // covers its view being created, because the code field lives in that view.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof SmsCodeLoginFragment
                && screen.getSupportFragmentManager().findFragmentById(R.id.frame).getView() != null);
        SmsCodeLoginFragment code = (SmsCodeLoginFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame);
        ((EditText) code.getView().findViewById(R.id.smsCode)).setText(lastSmsCode("13900001111"));
        code.getView().findViewById(R.id.btn_smscode_login).performClick();
        // The toast is consumed but its text is not checked.
        nextToast();
        waitUntil(screen::isFinishing);
        assertEquals(id, account("13900001111", "id"));
        assertFalse(Core.state().getJSONObject("accounts").has(PHONE));
    }

    private MemberInfoActivity memberInfo() {
        return Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
    }

    @Test
    public void aNewNicknameIsSavedAndShownAndABadOneIsRefused() throws Exception {
        signedIn(PHONE, "abc12345");
        MemberInfoActivity screen = memberInfo();
        screen.findViewById(R.id.ly_account_safe).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EditText name = screen.findViewById(R.id.editTextTextPersonName);
        name.setText("我");
        screen.findViewById(R.id.tv_submit).performClick();
        // A one-character name is refused with a message that mentions the 2-20 length range.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("2-20"));

        name.setText("小明同学");
        screen.findViewById(R.id.tv_submit).performClick();
        TextView account = screen.findViewById(R.id.tv_account);
        // The view is looked up again on each poll, and the stored nickname is checked once it
        // shows.
        waitUntil(() -> account != null && "小明同学".contentEquals(((TextView) screen.findViewById(R.id.tv_account)).getText()));
        assertEquals("小明同学", account(PHONE, "nickname"));
    }

    /** Opens the avatar choice and confirms the permission notice of the given source. */
    private MemberInfoActivity confirmedAvatarSource(int source) throws Exception {
        // Opens the avatar chooser and waits for it to show. It then picks the given source and
        // confirms the permission notice with the positive button. Idling afterwards lets the
        // resulting permission request run.
        MemberInfoActivity screen = memberInfo();
        screen.findViewById(R.id.ly_auth_head).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theCameraNoticeAsksForTheCameraAndStorage() throws Exception {
        signedIn(PHONE, "abc12345");
        MemberInfoActivity screen = confirmedAvatarSource(R.id.tv_open_camera);
        assertEquals(0, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The camera source asks for the camera and then storage, in this order, under request
        // code 0.
        assertEquals(java.util.Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                java.util.Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void theImagePickedFromTheGalleryReachesTheUploadPage() throws Exception {
        signedIn(PHONE, "abc12345");
        MemberInfoActivity screen = confirmedAvatarSource(R.id.tv_take_photo);
        assertEquals(5001, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(screen).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Calls the result handler directly with 0, PERMISSION_GRANTED, which is what starts the
        // gallery picker whose intent is read next.
        screen.onRequestPermissionsResult(5001, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;

        File image = new File(screen.getCacheDir(), "me.png");
        Files.write(image.toPath(), png());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Idling lets the picked image be handled, which places MemberHeadFragment in the frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(page instanceof MemberHeadFragment);
        WebView web = page.getView().findViewById(R.id.contentWebView);
        // Takes the first key of auth_codes as the code the page loaded with. The URL check
        // depends on that key being the one issued.
        String code = Core.state().getJSONObject("auth_codes").keys().next();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/openapi/web/auth/v1/token?code=" + code));

        Uri[][] chosen = new Uri[1][];
        // The file chooser must hand back the image picked from the gallery.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, null);
        assertEquals(Uri.fromFile(image), chosen[0][0]);
    }

    @Test
    public void theAvatarIsFetchedAndShown() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        // The server starts after sign-in, and the account's avatarUrl points at the served PNG.
        StandInServer.start();
        String url = StandInServer.putFile("avatar.png", png());
        Core.account(id).put("avatarUrl", url);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_drawer).performClick();
        // Opening the drawer fetches the profile, and the avatar URL is then stored in MMKV under
        // user_avatar.
        waitUntil(() -> url.equals(MMKV.defaultMMKV().getString("user_avatar", "")));

        MemberInfoActivity screen = memberInfo();
        ImageView avatar = screen.findViewById(R.id.iv_avatar);
        // The member screen loads the image asynchronously, so the test waits for a drawable and
        // then checks that it is a bitmap.
        waitUntil(() -> avatar.getDrawable() != null);
        assertTrue(avatar.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }
}
