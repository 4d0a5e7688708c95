/*
 * Drives the in-app update flow against the StandInServer. Each test signs a user in and seeds
 * Core.state() with a release record through release. It then opens an activity so its update
 * check shows an UpdateDialog, and clicks or backs out of that dialog. Results are read from
 * toasts, notifications, started intents, stored preferences or the dialog's own fields. md5
 * supplies the checksum the release advertises, and giving it the digest of other bytes drives the
 * mismatch path. The server is started before signing in for each test and stopped after it.
 */
package app.update;

import static com.talmeto.securityapp.Screens.nextActivity;
import static com.talmeto.securityapp.Screens.signedIn;
import static com.talmeto.securityapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import host.core.Core;
import host.server.StandInServer;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    /**
     * Body served as the downloadable package. Its MD5 and its length both go into the release
     * record, so the download can be checked against them.
     */
    private static final byte[] APK = "the new app".getBytes(StandardCharsets.UTF_8);

    @Before
    public void aSignedInUser() throws Exception {
        StandInServer.start();
        signedIn("13812345678", "abc12345");
        // With storage write granted and canRequestPackageInstalls reporting true, the update flow
        // reaches the download and install steps instead of stopping at either check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Each digest byte becomes two lowercase hex digits, with a leading zero where needed (byte
     * 0x0a gives "0a"), so the result is always 32 characters, even for empty input.
     */
    private static String md5(byte[] content) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The servers offer version 1.0.1 of the app. */
    private void release(boolean force, String md5) throws Exception {
        // Overwrites any earlier release entry in the shared server state. packageURL comes from
        // putFile, so the download fetches APK from the running server. fileSize is the byte count
        // as a decimal string: "11" for the eleven bytes of APK.
        Core.state().put("release", new JSONObject().put("version", "1.0.1").put("isForce", force)
                .put("packageMD5", md5).put("packageURL", StandInServer.putFile("app-1.0.1.apk", APK))
                .put("content", "修复问题").put("fileSize", String.valueOf(APK.length)));
    }

    private UpdateDialog dialogOfANewVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog appears after an asynchronous check, so the test polls for it instead of
        // reading the latest dialog right after setup.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        // Identity check: later tests inspect dialog.activity and expect it to be this instance.
        assertTrue(dialog.activity == main);
        return dialog;
    }

    @Test
    public void theCheckFindsANewerVersionAndShowsTheDialog() throws Exception {
        release(false, md5(APK));
        UpdateDialog dialog = dialogOfANewVersion();
        assertEquals("1.0.1 更新内容:", ((TextView) dialog.findViewById(R.id.title_tips)).getText().toString());
        // Besides the dialog, the check stores the offered version under new_version and shows the
        // btn_update_new marker on the main screen.
        assertEquals("1.0.1", Prefs.getString("new_version", ""));
        assertEquals(View.VISIBLE, dialog.activity.findViewById(R.id.btn_update_new).getVisibility());
    }

    @Test
    public void theLoginScreenShowsTheDialogToo() throws Exception {
        release(false, md5(APK));
        // The same check runs from the login screen, and the dialog must be bound to that
        // activity.
        com.talmeto.qaxsecurity.auth.ui.LoginActivity login =
                Robolectric.buildActivity(com.talmeto.qaxsecurity.auth.ui.LoginActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(((UpdateDialog) ShadowDialog.getLatestDialog()).activity == login);
    }

    @Test
    public void theDownloadMatchesItsMd5AndInstallsThroughTheFileProvider() throws Exception {
        release(false, md5(APK));
        dialogOfANewVersion().findViewById(R.id.update).performClick();
        // The install intent is only started after the downloaded bytes matched the advertised
        // MD5. Its data is a content URI that names the file by version, 1.0.1.apk, under
        // updateCache.
        Intent install = nextActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.talmeto.securityapp.fileProvider/updateCache/1.0.1.apk", install.getData().toString());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls notification 1234 until it exists and has FLAG_AUTO_CANCEL set, so the check below
        // reads it in that state and not an earlier post under the same id.
        waitUntil(() -> shadowOf(manager).getNotification(1234) != null
                && (shadowOf(manager).getNotification(1234).flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Notification installNotification = shadowOf(manager).getNotification(1234);
        // Both the tap intent and the full-screen intent must be immutable PendingIntents.
        assertTrue(shadowOf(installNotification.contentIntent).isImmutable() && shadowOf(installNotification.fullScreenIntent).isImmutable());
    }

    @Test
    public void backingOutOfAForcedUpdateWhileItDownloadsLetsTheDownloadEnd() throws Exception {
        // Forced release whose digest belongs to other bytes, so nothing gets installed. Pressing
        // back mid-download must still let downloading fall back to false.
        release(true, md5("another app".getBytes(StandardCharsets.UTF_8)));
        UpdateDialog dialog = dialogOfANewVersion();
        dialog.findViewById(R.id.update).performClick();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> !dialog.downloading);
    }

    @Test
    public void aDownloadCutOffMidwaySaysItFailed() throws Exception {
        // Port 0 lets the system choose a free port. The thread reads the request once, then
        // announces 100000 bytes but sends only a few before the socket closes, cutting the body
        // short.
        try (ServerSocket cutOff = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket socket = cutOff.accept(); OutputStream out = socket.getOutputStream()) {
                    socket.getInputStream().read(new byte[4096]);
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nthe new".getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            }).start();
            release(false, md5(APK));
            // Redirects the stored release to the cut-off server after release() has written the
            // normal URL.
            Core.state().getJSONObject("release").put("packageURL", "http://127.0.0.1:" + cutOff.getLocalPort() + "/app.apk");
            UpdateDialog dialog = dialogOfANewVersion();
            dialog.findViewById(R.id.update).performClick();
            waitUntil(() -> ShadowToast.showedToast("安装包下载失败，请重新下载"));
            // Once the failure toast shows, the dialog must have left the downloading state.
            assertTrue(!dialog.downloading);
        }
    }

    @Test
    public void aPackageWhoseMd5DiffersIsNotInstalled() throws Exception {
        release(false, md5("another app".getBytes(StandardCharsets.UTF_8)));
        UpdateDialog dialog = dialogOfANewVersion();
        dialog.findViewById(R.id.update).performClick();
        waitUntil(() -> ShadowToast.showedToast("安装包校验错误，请重新下载"));
        // No activity was started, so the mismatched package never reached the installer.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        release(false, md5(APK));
        UpdateDialog dialog = dialogOfANewVersion();
        // The server stops after the dialog is shown but before the click, so the download itself
        // cannot connect.
        StandInServer.stop();
        dialog.findViewById(R.id.update).performClick();
        waitUntil(() -> ShadowToast.showedToast("安装包下载失败，请重新下载"));
    }

    @Test
    public void aForcedUpdateCannotBeSkipped() throws Exception {
        release(true, md5(APK));
        UpdateDialog dialog = dialogOfANewVersion();
        // A forced update hides the ignore panel, and pressing back finishes the whole activity
        // rather than just the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.ignore_panel).getVisibility());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> dialog.activity.isFinishing());
    }

    @Test
    public void aManualCheckWithNothingNewSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains main-looper work queued during setup before the manual check is clicked. No
        // release is seeded, so the check finds nothing newer.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_update).performClick();
        waitUntil(() -> ShadowToast.showedToast("没有新版本"));
    }
}
