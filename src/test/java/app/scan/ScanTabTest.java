/*
 * Robolectric tests of MainActivity's scan tab. Each test starts with a secure keyguard, an
 * NtpServer and a signed-in account, may install apps through ScanEngineTest.install, then opens
 * the tab and runs scans that count as finished once the button shows the scan-again text. The
 * helpers open the tab, read the result message, run a scan, reach a list row and look up an
 * ignored record in ApkInfoRepository. The tests cover result text, the ignore, delete and
 * uninstall row actions, the ignored-risks screen and rescanning, device risks (USB debugging,
 * device admin, clock offset), the virus database update on first open and the storage permission
 * dialog.
 */
package app.scan;

import static com.mobile.qowlsdk.ScanEngineTest.EICAR;
import static com.mobile.qowlsdk.ScanEngineTest.install;
import static com.talmeto.securityapp.Screens.nextActivity;
import static com.talmeto.securityapp.Screens.signedIn;
import static com.talmeto.securityapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.mobile.IgoneRiskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import apkinfo.db.ApkInfoRepository;
import app.risk.ui.ScanDialog;
import host.ntp.NtpServer;
import ui.common.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanTabTest {

    /**
     * The Robolectric application, used for system services, settings, the repository and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private ScanFragment tab;

    /**
     * Runs before each test; the clock test calls NtpServer.start a second time with 60_000, and
     * stopNtp stops the server after every test.
     */
    @Before
    public void aSecuredPhone() throws Exception {
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        NtpServer.start(0);
        signedIn("13812345678", "abc12345");
    }

    @After
    public void stopNtp() {
        NtpServer.stop();
    }

    /**
     * open must run before result, scan and row, which read main and tab. Item 1 of the main pager
     * holds the scan tab; the idle attaches its fragment, and the last ScanFragment found is kept.
     */
    private void open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewPager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScanFragment) {
                tab = (ScanFragment) fragment;
            }
        }
        assertNotNull(tab);
    }

    private String result() {
        // Reads the message view of the tab's result area.
        return ((TextView) tab.resultView.messageText).getText().toString();
    }

    private void scan() throws Exception {
        tab.scanButton.performClick();
        // The scan-again text marks a finished scan; a stopped scan ends on the quick-scan text
        // instead, so stoppingAScanResetsTheScreen does not use this helper.
        waitUntil(() -> main.getString(R.string.mo_scan_again).contentEquals(tab.scanButton.getText()));
    }

    @Test
    public void aQuickScanListsARiskyAppAndShowsDanger() throws Exception {
        install("com.example.risky", EICAR);
        open();
        scan();
        // One risky app gives one list entry, and the result text is the mo_scan_result format
        // filled with the count as the string "1".
        assertEquals(1, tab.appList.size());
        assertEquals("com.example.risky", tab.appList.get(0).getPackageName());
        assertEquals(String.format(main.getString(R.string.mo_scan_result), "1"), result());
    }

    @Test
    public void theFirstOpenUpdatesTheVirusDatabase() throws Exception {
        // The server is started before the first open so that the update runs against it, and
        // finally stops it even when an assertion fails.
        host.server.StandInServer.start();
        try {
            open();
            assertTrue(com.talmeto.securityapp.Screens.nextToast().startsWith("病毒库已升级: "));
            assertEquals("1766016000", com.mobile.qowlsdk.QowlSdk.getInstance().getVirusDbVersion());
        } finally {
            host.server.StandInServer.stop();
        }
    }

    @Test
    public void aCleanPhoneShowsSafe() throws Exception {
        install("com.example.clean", "an ordinary app");
        open();
        scan();
        assertEquals(0, tab.appList.size());
        // With no risk the list stays empty and the success text replaces the count message.
        assertEquals(main.getString(R.string.mo_scan_succcess), result());
    }

    @Test
    public void stoppingAScanResetsTheScreen() throws Exception {
        install("com.example.risky", EICAR);
        open();
        tab.scanButton.performClick();
        // While a scan runs the button shows the cancel text; a second click stops the scan,
        // returns the button to the quick-scan text and leaves the list empty.
        assertEquals(main.getString(R.string.mo_scan_cancel), tab.scanButton.getText().toString());
        tab.scanButton.performClick();
        waitUntil(() -> main.getString(R.string.mo_scan_quick).contentEquals(tab.scanButton.getText()));
        assertEquals(0, tab.appList.size());
    }

    private View row(int index, int id) {
        RecyclerView list = main.findViewById(R.id.ry_mobile);
        // List item index sits at adapter position index + 1; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, so the row must be on screen.
        return list.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(id);
    }

    private apkinfo.db.EliminateApkInfo ignored(String path) throws Exception {
        ApkInfoRepository repository = ApkInfoRepository.getInstance(app);
        // The lookup runs on ApkInfoRepository.executor and get() waits for it; a null result
        // means no ignored record exists for that path.
        return ApkInfoRepository.executor.submit(() -> repository.findByPath(path)).get();
    }

    @Test
    public void uninstallingIgnoringAndDeletingRemoveTheirRows() throws Exception {
        install("com.example.risky", EICAR);
        install("com.example.spare", EICAR);
        open();
        scan();
        assertEquals(2, tab.appList.size());
        // Ignoring removes the row at once, but the record is saved asynchronously, so the test
        // waits until findByPath returns it, treating exceptions as not yet.
        String ignoredPath = tab.appList.get(0).getPath();
        row(0, R.id.bt_ignore_apk).performClick();
        assertEquals(1, tab.appList.size());
        waitUntil(() -> {
            try {
                return ignored(ignoredPath) != null;
            } catch (Exception e) {
                return false;
            }
        });

        String deletedPath = tab.appList.get(0).getPath();
        // Deleting a found file removes both its row and the file on disk.
        row(0, R.id.bt_del_apk).performClick();
        assertEquals(0, tab.appList.size());
        assertTrue(!new File(deletedPath).exists());

        // an installed app's risk, as the engine reports it for its /data path
        new app.auth.flow.TaskRunnable(tab, com.mobile.qowlsdk.entities.QowlAppInfoFactory.INSTANCE.createLocalQwlAppInfo(
                app, "/data/app/com.example.risky/base.apk", "Virus/Other.EICAR-Test-File")).run();
        // TaskRunnable posts the new row to the main thread, so the looper is idled before the row
        // is read. Deleting a /data/app result starts an ACTION_DELETE activity for result, and
        // the row goes only after RESULT_OK comes back.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        row(0, R.id.bt_del_apk).performClick();
        Intent uninstall = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        shadowOf(main).receiveResult(uninstall, Activity.RESULT_OK, null);
        assertEquals(0, tab.appList.size());

        // a found file without an extension, in a folder whose name has a dot
        new app.auth.flow.TaskRunnable(tab, com.mobile.qowlsdk.entities.QowlAppInfoFactory.INSTANCE.createLocalQwlAppInfo(
                app, "/storage/emulated/0/my.files/eicar", "Virus/Other.EICAR-Test-File")).run();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The path of a file with no extension inside a dotted folder name is shown unchanged as
        // the row's name.
        assertEquals("/storage/emulated/0/my.files/eicar", ((TextView) row(0, R.id.tv_qowl_name)).getText().toString());
    }

    @Test
    public void theIgnoredScreenUnIgnoresAndTheNextScanListsItAgain() throws Exception {
        install("com.example.risky", EICAR);
        open();
        scan();
        row(0, R.id.bt_ignore_apk).performClick();
        // After one ignore, the ignore button's text carries "(1)", and a new scan no longer lists
        // the ignored app.
        String path = tab.resultView.ignoreButton.getText().toString();
        assertTrue(path.contains("(1)"));
        scan();
        assertEquals(0, tab.appList.size());

        tab.resultView.ignoreButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        // Builds the ignored-risks screen from the intent main started. The RecyclerView is
        // measured and laid out by hand so that a view holder exists for position 0; cancelling
        // the ignore sets RESULT_OK, and passing that back to main opens a ScanDialog whose scan
        // button lists the app again.
        IgoneRiskActivity ignoredScreen = Robolectric.buildActivity(IgoneRiskActivity.class, open).setup().get();
        RecyclerView items = ignoredScreen.findViewById(R.id.ry_ignore);
        waitUntil(() -> ignoredScreen.riskItems.size() == 1);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 2000);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ignore_cancel).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ignoredScreen).getResultCode());
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ScanDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_scan_app).performClick();
        waitUntil(() -> main.getString(R.string.mo_scan_again).contentEquals(tab.scanButton.getText()) && tab.appList.size() == 1);
    }

    @Test
    public void aDeviceRiskIsFoundAndIgnored() throws Exception {
        // USB debugging on (the check reads it through Settings.Secure)
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        open();
        scan();
        // Ignoring the debugging risk hides its row and stores a record keyed by the
        // mo_on_debugging text rather than a file path, so the row also stays hidden on the next
        // scan.
        View debugging = main.findViewById(R.id.ly_dv_setting);
        assertEquals(View.VISIBLE, debugging.getVisibility());
        main.findViewById(R.id.tv_ignoe_dv).performClick();
        assertEquals(View.GONE, debugging.getVisibility());
        waitUntil(() -> {
            try {
                return ignored(main.getString(R.string.mo_on_debugging)) != null;
            } catch (Exception e) {
                return false;
            }
        });
        scan();
        assertEquals(View.GONE, debugging.getVisibility());
    }

    @Test
    public void anActiveDeviceAdminIsARiskWhoseSettingsOpen() throws Exception {
        // An active admin of another package makes the control-settings risk row visible after a
        // scan.
        shadowOf(app.getSystemService(android.app.admin.DevicePolicyManager.class))
                .setActiveAdmin(new android.content.ComponentName("com.example.mdm", "com.example.mdm.Admin"));
        open();
        scan();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ly_control_setting).getVisibility());
        // only the public security settings are there to be opened
        shadowOf(app).checkActivities(true);
        android.content.ComponentName security = new android.content.ComponentName("com.android.settings", "SecuritySettings");
        android.content.IntentFilter filter = new android.content.IntentFilter(Settings.ACTION_SECURITY_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(security);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(security, filter);
        main.findViewById(R.id.tv_setting_control).performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void aClockOffByMoreThanThirtySecondsIsARisk() throws Exception {
        // Starts the NTP server again, with 60_000 in place of the 0 from aSecuredPhone, and the
        // scan must then show the time risk row.
        NtpServer.start(60_000);
        open();
        scan();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ly_time_setting).getVisibility());
    }

    @Test
    public void aDeniedStoragePermissionShowsTheSettingsDialog() throws Exception {
        open();
        tab.resultView.viewAllText.performClick();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Denies both requested permissions (-1 is PERMISSION_DENIED); the resulting
        // PermissionDialog's settings button opens the app details settings.
        main.onRequestPermissionsResult(3001, asked, new int[]{-1, -1});
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextActivity().getAction());
    }
}
