/*
 * Exercises MainActivity, and screens reached from it, for a user signed in through
 * Screens.signedIn. Host-side events are raised through Core and PcAgent. Because results arrive
 * on other threads, the tests then poll the views or Core.state() with waitUntil. open() sets the
 * activity up and idles the main looper once, so work posted during creation has run before a test
 * reads any view.
 */
package com.talmeto.securityapp;

import static com.talmeto.securityapp.Screens.signedIn;
import static com.talmeto.securityapp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talmeto.securityapp.computer.message.MessageListActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.tencent.mmkv.MMKV;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import config.ServerConfig;
import host.core.Core;
import host.pc.PcAgent;
import host.upload.ShadowS3;
import ui.LogUploadTask;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String PHONE = "13812345678";

    private MainActivity open() throws Exception {
        // A single idle runs what setup posted to the main looper; results from Core still need
        // waitUntil.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theTabsSwitchThePages() throws Exception {
        signedIn(PHONE, "abc12345");
        MainActivity main = open();
        // The tab titles sit two LinearLayouts deep inside the MagicIndicator. Child 1 is the
        // second tab, and tapping it moves the pager to page 1.
        LinearLayout titles = (LinearLayout) ((LinearLayout) ((MagicIndicator) main.findViewById(R.id.main_tab_indicator))
                .getChildAt(0)).getChildAt(0);
        assertEquals("此手机", ((TextView) titles.getChildAt(1)).getText().toString());
        titles.getChildAt(1).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(titles.getChildAt(1).isSelected());
        titles.getChildAt(0).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void theDrawerShowsTheUserAndTheUnpaidService() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        // The nickname goes into Core's account record before the screen opens, so the drawer's
        // txt_phone_number view shows it.
        Core.account(id).put("nickname", "小明");
        MainActivity main = open();
        main.findViewById(R.id.btn_drawer).performClick();
        TextView name = main.findViewById(R.id.txt_phone_number);
        TextView service = main.findViewById(R.id.serviceExpireTextView);
        // Both texts come from lookups that finish later. The service text expected here is the
        // one the test name calls the unpaid service.
        waitUntil(() -> "小明".contentEquals(name.getText()) && "未购买服务".contentEquals(service.getText()));
    }

    @Test
    public void aNewMessageRaisesTheUnreadCount() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        MainActivity main = open();
        TextView badge = main.findViewById(R.id.new_msg_num);
        assertEquals(View.GONE, badge.getVisibility());
        // Binding a PC to the account yields one message. It turns the hidden badge into a visible
        // 1, and the count is also stored under unread_msg_count in MMKV.
        PcAgent.bind(id, "办公室电脑", true);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        assertEquals("1", MMKV.defaultMMKV().getString("unread_msg_count", "0"));
    }

    @Test
    public void theMessageCentreListsMarksReadShowsEmptyAndRetriesAfterAnError() throws Exception {
        String id = signedIn(PHONE, "abc12345");
        PcAgent.bind(id, "办公室电脑", true);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        ListView items = list.findViewById(R.id.messageListView);
        // The list becomes visible holding the bound PC's single message. Opening it marks the
        // message read, which Core records as status 2.
        waitUntil(() -> items.getVisibility() == View.VISIBLE && items.getAdapter().getCount() == 1);
        // The lookup throws until the messages array exists, so any exception is treated as not
        // ready yet.
        waitUntil(() -> {
            try {
                return Core.state().getJSONObject("messages").getJSONArray(id).getJSONObject(0).getInt("status") == 2;
            } catch (Exception e) {
                return false;
            }
        });

        // signedIn logs in as it goes, so the second number becomes the current user, and its
        // message list is empty.
        String other = signedIn("13900001111", "abc12345");
        MessageListActivity empty = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        waitUntil(() -> empty.findViewById(R.id.emptyTextView).getVisibility() == View.VISIBLE);

        // An unknown user id makes the load fail and show loadErrorView. Putting the real id back
        // before tapping retry lets the retry fill the same screen.
        App.Inst().getAuth().currentUser.userId = "nobody";
        MessageListActivity failing = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        waitUntil(() -> failing.findViewById(R.id.loadErrorView).getVisibility() == View.VISIBLE);
        App.Inst().getAuth().currentUser.userId = id;
        failing.findViewById(R.id.retryTextView).performClick();
        ListView retried = failing.findViewById(R.id.messageListView);
        waitUntil(() -> retried.getVisibility() == View.VISIBLE && retried.getAdapter().getCount() == 1);
        assertTrue(other.length() > 0);
    }

    @Test
    public void theDrawerLinksOpenTheAgreementTheDialerAndTheWebView() throws Exception {
        signedIn(PHONE, "abc12345");
        MainActivity main = open();
        main.findViewById(R.id.tv_protocol).performClick();
        assertEquals(AgreementActivity.class.getName(), Screens.nextActivity().getComponent().getClassName());
        TextView hotline = main.findViewById(R.id.tv_service_hotline);
        android.text.Spanned text = (android.text.Spanned) hotline.getText();
        // The hotline is a HotlineSpan inside the Spanned text. Calling onClick on the first one
        // does what a tap does, and it starts an ACTION_DIAL intent.
        text.getSpans(0, text.length(), ui.HotlineSpan.class)[0].onClick(hotline);
        Intent dial = Screens.nextActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-00000000", dial.getData().toString());

        // The web view activity is opened directly with a url extra, and the WebView's shadow
        // records the last url it was asked to load.
        Intent page = new Intent(main, com.talmeto.securityapp.base.ui.WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:18080/web/mobile/app/agreement/user");
        com.talmeto.securityapp.base.ui.WebViewActivity web =
                Robolectric.buildActivity(com.talmeto.securityapp.base.ui.WebViewActivity.class, page).setup().get();
        android.webkit.WebView view = web.findViewById(R.id.contentWebView);
        assertEquals("http://127.0.0.1:18080/web/mobile/app/agreement/user", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theServerSwitchReinitialisesTheCore() throws Exception {
        SetTestUrlActivity screen = Robolectric.buildActivity(SetTestUrlActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.cb_dev)).setChecked(true);
        // Saving with the dev box ticked sets env to 3, makes Core take that server's http_url,
        // and finishes the screen.
        screen.findViewById(R.id.bt_save).performClick();
        assertEquals(3, ServerConfig.getInstance().env);
        assertEquals(ServerConfig.getInstance().getServerInfo().httpUrl, Core.state().getString("http_url"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNetworkChangeReachesTheCore() throws Exception {
        signedIn(PHONE, "abc12345");
        open();
        // The broadcast goes to the application. After the idle, Core has recorded the network
        // state, which is an empty JSON object here.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("{}", Core.state().getString("network"));
    }

    @Test
    public void theLogsAreUploadedUnderTheUsersPhone() throws Exception {
        signedIn(PHONE, "abc12345");
        QaxSecurityApp app = (QaxSecurityApp) RuntimeEnvironment.getApplication();
        // The log file is made by hand in the app's log dir, and running the task once must upload
        // it into a folder in ShadowS3.bucket named after the user's phone.
        File log = new File(app.getLogDir(), "qaxsecuritylog_20200101.xlog");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "a log line".getBytes());
        new LogUploadTask(app).run();
        // The uploaded name is matched by prefix and suffix, so text added between the original
        // name and .xlog still matches.
        File[] uploaded = new File(ShadowS3.bucket, PHONE).listFiles((dir, name) -> name.startsWith("qaxsecuritylog_20200101.xlog") && name.endsWith(".xlog"));
        assertTrue(uploaded.length >= 1);
        assertEquals("a log line", new String(Files.readAllBytes(uploaded[0].toPath())));
        // After the upload, the tp folder inside the log dir is left empty.
        assertEquals(0, new File(app.getLogDir(), "tp").list().length);
    }
}
