/*
 * Robolectric tests that sign an account in through Screens, bind PCs to it with PcAgent, open
 * MainActivity and then drive and inspect the computer tab's pager of device pages. Most results
 * arrive asynchronously, so each test waits with waitUntil for a condition on the views or on
 * PcAgent's recorded operations before it asserts. The helpers find the tab among the activity's
 * fragments, wait for a page that polls, read a TextView's text and search a PC's operation list
 * for a type. The tests cover page order and the placeholder page, live tiles, remote commands,
 * the teenager panel and its web page, offline PCs and an unreadable device list.
 */
package app.devicelist;

import static com.talmeto.securityapp.Screens.nextActivity;
import static com.talmeto.securityapp.Screens.nextToast;
import static com.talmeto.securityapp.Screens.request;
import static com.talmeto.securityapp.Screens.signedIn;
import static com.talmeto.securityapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.LineDataSet;
import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.R;
import com.talmeto.securityapp.teenager.TgWebViewActiviy;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.device.DeviceInfo;
import app.ui.computerdevice.ComputerDeviceFragment;
import emptydevice.EmptyDeviceFragment;
import host.core.Core;
import host.pc.PcAgent;

@RunWith(RobolectricTestRunner.class)
public class ComputerTabTest {
    /**
     * The account most tests sign in with; the first test also signs in a second number that has
     * no PCs bound.
     */
    private static final String PHONE = "13812345678";

    /**
     * Builds and resumes a new MainActivity on each call and idles the main looper so its
     * fragments are attached before the search; a test that calls this twice gets a second
     * activity and a freshly loaded tab.
     */
    private ComputerFragment open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ComputerFragment) {
                return (ComputerFragment) fragment;
            }
        }
        throw new AssertionError("no computer tab");
    }

    /** The page of the PC once the account's list has loaded and the PC shows online. */
    private ComputerDeviceFragment onlinePage(ComputerFragment computers, int index) throws Exception {
        // Both conditions are needed: the pager first holds other pages until the list loads, and
        // a page only polls for an online PC, so this would not return for an offline one.
        waitUntil(() -> computers.pagerAdapter.pages.get(index) instanceof ComputerDeviceFragment
                && ((ComputerDeviceFragment) computers.pagerAdapter.pages.get(index)).isPolling);
        return (ComputerDeviceFragment) computers.pagerAdapter.pages.get(index);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Any exception, such as no operations recorded yet, counts as false so that waitUntil keeps
     * retrying instead of failing.
     */
    private static boolean operated(String userId, String deviceId, int opType) {
        try {
            JSONArray operations = PcAgent.operations(userId, deviceId);
            for (int i = 0; i < operations.length(); i++) {
                if (operations.getJSONObject(i).getInt("opType") == opType) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void thePcsOfTheAccountArePagesOnlineFirstAndNoPcIsThePlaceholder() throws Exception {
        // signedIn returns the user id, which PcAgent needs to bind PCs to this account.
        String id = signedIn(PHONE, "abc12345");
        PcAgent.bind(id, "家里电脑", false);
        // The offline PC is bound first and the online one second, yet page 0 must be the online
        // one, which shows that online PCs come first.
        PcAgent.bind(id, "办公室电脑", true);
        ComputerFragment computers = open();
        onlinePage(computers, 0);
        assertEquals(2, computers.pagerAdapter.getCount());
        assertEquals("办公室电脑", ((DeviceInfo) ((ComputerDeviceFragment) computers.pagerAdapter.pages.get(0)).deviceInfo.info).name);
        View first = computers.pagerAdapter.pages.get(0).getView();
        // The first page hides its previous arrow with INVISIBLE, while its next arrow moves the
        // pager to item 1.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.preImageView).getVisibility());
        first.findViewById(R.id.nextImageView).performClick();
        assertEquals(1, computers.viewPager.getCurrentItem());

        // A second account with no PCs gives a tab with exactly one page, the EmptyDeviceFragment
        // placeholder.
        signedIn("13900001111", "abc12345");
        ComputerFragment none = open();
        waitUntil(() -> none.pagerAdapter.getCount() == 1 && none.pagerAdapter.pages.get(0) instanceof EmptyDeviceFragment);
    }

    @Test
    public void liveDataFromThePcFillsTheTiles() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        PcAgent.bind(id, "办公室电脑", true);
        View page = onlinePage(open(), 0).getView();
        // The tiles start at "-" and fill only as live data arrives from the PC, so the test waits
        // for both the process tile and the network tile to change.
        waitUntil(() -> !text(page.findViewById(R.id.process_root), R.id.leftTitleValueTextView).equals("-")
                && text(page.findViewById(R.id.wifi_root), R.id.rightIconTitleTextView).equals("局域网"));
        // The count must be positive without a leading zero: [1-9]\d* accepts "3" or "12" but
        // rejects "0" and "05".
        assertTrue(text(page.findViewById(R.id.process_root), R.id.leftTitleValueTextView).matches("[1-9]\\d*个程序运行中"));
        assertEquals("已连接网络", text(page.findViewById(R.id.wifi_root), R.id.leftTitleValueTextView));
        assertEquals("设备未扫描", text(page, R.id.lastScanTime));
        assertEquals("设备在线, 安全防护已开启", text(page, R.id.deviceStatusTextView));
    }

    @Test
    public void restartAndSleepReachThePcAndTheRingCountsThem() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        String pc = PcAgent.bind(id, "办公室电脑", true);
        ComputerDeviceFragment device = onlinePage(open(), 0);
        // Each pair is a menu item id and the opType the PC must record. Each pass opens the
        // control popup, picks the item, confirms the dialog's positive button and waits for that
        // operation.
        for (int[] command : new int[][]{{R.id.restartComputer, 12}, {R.id.btnMakeComputerSleep, 9}}) {
            device.getView().findViewById(R.id.controlDeviceTextView).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(command[0]).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitUntil(() -> operated(id, pc, command[1]));
        }
        device.getView().findViewById(R.id.scanVirusDeviceTextView).performClick();
        // The scan button sends its command directly, without a popup or a dialog, and the PC then
        // records an operation of type 5.
        waitUntil(() -> operated(id, pc, 5));

        // A new activity reloads the page so the ring shows counts after the three commands: safe
        // 1, warning 2, danger 0, and the last scan time is no longer the not-scanned text.
        View again = onlinePage(open(), 0).getView();
        waitUntil(() -> text(again, R.id.textSafeCount).equals("1"));
        assertEquals("2", text(again, R.id.textWarningCount));
        assertEquals("0", text(again, R.id.textDangerCount));
        assertFalse(text(again, R.id.lastScanTime).equals("设备未扫描"));
    }

    @Test
    public void theTeenagerPanelShowsRulesRecordsAndTheWeekAndOpensTheRecordPage() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        String pc = PcAgent.bind(id, "办公室电脑", true);
        // The two visits are bound with true and false. The records list the later visit first:
        // the school visit is child 0 and shows the allowed label, and the game visit, bound with
        // true, is child 1 and shows the blocked label.
        PcAgent.setTeenager(id, pc, true, "游戏时间");
        PcAgent.visit(id, pc, "game.example", "游戏网站", true);
        PcAgent.visit(id, pc, "school.example", "学习网站", false);
        View page = onlinePage(open(), 0).getView();
        LinearLayout history = page.findViewById(R.id.tg_history_mian);
        // Four rows exist for only two records; the third row is asserted INVISIBLE, so unused
        // rows are hidden rather than removed.
        waitUntil(() -> text(page, R.id.tv_tgsw_title).contains("游戏时间") && history.getChildCount() == 4);
        assertEquals("school.example 学习网站", text(history.getChildAt(0), R.id.tg_history_name));
        assertEquals("允许", text(history.getChildAt(0), R.id.tg_history_type));
        assertEquals("阻断", text(history.getChildAt(1), R.id.tg_history_type));
        assertEquals(View.INVISIBLE, history.getChildAt(2).getVisibility());
        com.github.mikephil.charting.charts.LineChart chart = page.findViewById(R.id.lc_teenager);
        // The chart needs two data sets, and the second needs seven entries before its values are
        // checked; index 6 is the last of the seven.
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSets().size() == 2
                && ((LineDataSet) chart.getData().getDataSets().get(1)).getEntries().size() == 7);
        assertEquals(1f, ((LineDataSet) chart.getData().getDataSets().get(1)).getEntries().get(6).getY(), 0f);

        // Tapping the records area starts TgWebViewActiviy with a url extra made of the app
        // address, the record path and the PC's deviceId.
        page.findViewById(R.id.teenager_history_layout).performClick();
        Intent record = nextActivity();
        assertEquals(TgWebViewActiviy.class.getName(), record.getComponent().getClassName());
        assertEquals("qax://webapp.teenagerapp.example/record?deviceId=" + pc, record.getStringExtra("url"));

        // Turning the mode off on the PC updates the open page: the switch text changes, the
        // content area becomes GONE and the title stays visible.
        PcAgent.setTeenager(id, pc, false);
        waitUntil(() -> text(page, R.id.tv_tg_switch).equals("已关闭"));
        assertEquals(View.GONE, page.findViewById(R.id.teenager_content_layout).getVisibility());
        assertTrue(page.findViewById(R.id.tv_tgsw_title).isShown());
    }

    @Test
    public void theTeenagerPageIsServedFromTheAppAndItsBridgeAnswersAndForwardsPushes() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        String pc = PcAgent.bind(id, "办公室电脑", true);
        PcAgent.setTeenager(id, pc, true);
        // Opens the web activity directly with url and deviceId extras, without going through the
        // device page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TgWebViewActiviy.class)
                .putExtra("url", "qax://webapp.teenagerapp.example/dataPanel?deviceId=" + pc).putExtra("deviceId", pc);
        TgWebViewActiviy web = Robolectric.buildActivity(TgWebViewActiviy.class, intent).setup().get();
        // The page's own url is served from the app, and the bridge script name in the returned
        // HTML shows that; an outside https address returns null, so the WebView loads it itself.
        WebResourceResponse page = web.webViewClient.shouldInterceptRequest(web.webView, request(web.pageUrl));
        assertTrue(read(page.getData()).contains("QaxJs.request"));
        assertNull(web.webViewClient.shouldInterceptRequest(web.webView, request("https://cdn.example.com/lib.js")));

        // The bridge takes JSON with requestId, type, path and data, where data is itself a
        // JSON-encoded string, hence the doubled escaping; the answer comes back as evaluated
        // JavaScript that carries the request id and the escaped data true.
        web.jsBridge.request("{\"requestId\":\"r1\",\"type\":\"http\",\"path\":\"/api/teenager-center/v1/status\","
                + "\"data\":\"{\\\"deviceId\\\":\\\"" + pc + "\\\"}\"}");
        waitUntil(() -> String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("r1"));
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().contains("\\\"data\\\":true"));

        // A change made on the PC is pushed to the page unasked, as a script that names
        // receiveDeviceID.
        PcAgent.setTeenager(id, pc, false);
        waitUntil(() -> String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("receiveDeviceID"));
    }

    @Test
    public void nextReachesTheLastOfMorePcsThanThePagerKeepsAttached() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        // Four PCs are bound, more than the pager keeps attached at once according to the test
        // name; the jump to item 2 without smooth scrolling and the idle attach that page before
        // its next arrow is clicked.
        for (int i = 1; i <= 4; i++) {
            PcAgent.bind(id, "电脑" + i, true);
        }
        ComputerFragment computers = open();
        onlinePage(computers, 0);
        computers.viewPager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        computers.pagerAdapter.pages.get(2).getView().findViewById(R.id.nextImageView).performClick();
        assertEquals(3, computers.viewPager.getCurrentItem());
    }

    @Test
    public void anAppAddressWithoutAPathOpensItsIndex() throws Exception {
        signedIn(PHONE, "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TgWebViewActiviy.class)
                .putExtra("url", "qax://webapp.teenagerapp.example");
        TgWebViewActiviy web = Robolectric.buildActivity(TgWebViewActiviy.class, intent).setup().get();
        WebResourceResponse page = web.webViewClient.shouldInterceptRequest(web.webView, request(web.pageUrl));
        assertTrue(read(page.getData()).contains("QaxJs.request"));
    }

    @Test
    public void aPcThatIsOfflineIsNotPolledAndItsCommandsFail() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        PcAgent.bind(id, "办公室电脑", false);
        ComputerFragment computers = open();
        waitUntil(() -> computers.pagerAdapter.pages.get(0) instanceof ComputerDeviceFragment
                && computers.pagerAdapter.pages.get(0).getView() != null);
        ComputerDeviceFragment device = (ComputerDeviceFragment) computers.pagerAdapter.pages.get(0);
        assertFalse(device.isPolling);
        device.getView().findViewById(R.id.controlDeviceTextView).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.restartComputer).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The restart command to the offline PC fails and shows the failure toast instead of
        // recording an operation.
        assertEquals("发送指令失败", nextToast());
    }

    @Test
    public void aListThatCannotBeLoadedShowsThePlaceholder() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        PcAgent.bind(id, "办公室电脑", true);
        // Replaces the account's entry in the devices map of Core.state() with a plain string, so
        // the list cannot be read and the tab falls back to the placeholder.
        Core.state().getJSONObject("devices").put(id, "unreadable");
        ComputerFragment computers = open();
        waitUntil(() -> computers.pagerAdapter.pages.get(0) instanceof EmptyDeviceFragment);
    }

    /**
     * Copies the whole stream into memory and decodes it as UTF-8; InputStream.transferTo needs
     * Java 9 or later.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }
}
