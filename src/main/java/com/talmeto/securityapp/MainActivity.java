/*
 * Hosts the main screen: a side drawer with profile, message, update, account, agreement and
 * hotline links, and a two-page pager (ComputerFragment, then ScanFragment) bound to a tab
 * indicator. onCreate wires the views, registers an unread-message listener and the shared network
 * receiver, then runs a silent update check and refreshes the update badges; onDestroy undoes both
 * registrations. Every update check goes through one reused UpdateCheckCallback, whose onInstall
 * may send the user to the unknown-sources settings screen and resume from onActivityResult under
 * request code 2000. Activity results with codes 3001 and 3005, and permission results with code
 * 3001, are forwarded to each attached ScanFragment.
 */
package com.talmeto.securityapp;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.auth.flow.TaskRunnable;
import app.devicelist.ComputerFragment;
import app.profile.UserInfoPanel;
import app.risk.ui.ScanDialog;
import app.scan.PermissionDialogListener;
import app.scan.ScanDialogCallback;
import app.scan.ScanFragment;
import app.scan.StringIds;
import app.stats.NetworkChangeReceiver;
import app.update.UpdateChecker;
import app.update.UpdateDialog;
import app.update.model.UpdateInfo;

import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import ui.AgreementClickListener;
import ui.BaseActivityHelper;
import ui.FinishOrToastTask;
import ui.HotlineSpan;
import ui.PrivacyPolicySpan;
import ui.UnreadMessageListener;
import ui.UserAgreementSpan;
import ui.common.PermissionDialog;

import util.AppUtil;
import util.NetworkStateListener;
import util.Prefs;
import app.route.Postcard;
import router.core.Router;

/*
    MainActivity   应用主页面
 */
public class MainActivity extends BasicActivity
    implements
        NetworkStateListener
{
    /**
     * Pager adapter over a fixed list of fragments. getCount() returns the size of the list passed
     * in, so the page count follows that list.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter
    {
        public List<Fragment> pages = null;

        /**
         * Keeps a reference to the caller's list, so the pages are that list in its order.
         */
        public MainPagerAdapter(FragmentManager fm, List<Fragment> pagelist)
        {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
            // page on screen is resumed, and its neighbours stay started.
            super(fm, 1);
            pages = pagelist;
        }

        @Override
        public int getCount()                       { return pages.size(); }

        @Override
        public Fragment getItem(int position)       { return pages.get(position); }
    }

    // 左滑栏
    public DrawerLayout drawerLayout = null;

    // 左滑栏
    public UserInfoPanel presenter = null;

    // 电脑tab
    public static final int DEFAULT_TAB_INDEX = 0;

    // 滑页
    public ViewPager viewPager = null;

    // 滑页适配器
    public MainPagerAdapter pagerAdapter = null;

    // tab标题
    public List<String> tabTitles = Arrays.asList(
        "电脑",
        "此手机"
    );

    // 监听消息处理
    public LongLinkClient.NewMessageListener newMessageListener = null;

    /**
     * Stays null until the first checkUpdate call builds it. After that it is reused by later
     * checks and by onActivityResult to retry an install.
     */
    public UpdateChecker.UpdateListener updateCallback = null;

    public boolean forceUpdate;

    /**
     * elapsedRealtime of the latest checkUpdate call. onResume re-checks when this is over an hour
     * old, and 0 means no check has run yet.
     */
    public long lastCheckTime = 0;

    // apk安装intent
    public Intent pendingInstallIntent = null;

    /**
     * Records the call time, builds the shared callback on the first call only, then hands both
     * flags and the callback to UpdateChecker. The drawer button passes true for both flags, while
     * onCreate and onResume pass false.
     */
    public final void checkUpdate(boolean showProgressDialog, boolean forceUpdate)
    {
        this.forceUpdate = forceUpdate;

        lastCheckTime = SystemClock.elapsedRealtime();

        // 监听自升级
        if (this.updateCallback == null)
        {
            this.updateCallback = new UpdateCheckCallback()
            {
                @Override
                public void onStart()
                {
                    // The task gets this callback rather than the activity and reaches the screen
                    // through outer. runOnUiThread makes it run on the main thread.
                    runOnUiThread(new FinishOrToastTask(this, 1));
                }

                @Override
                public void onMessage(String s)
                {}

                // b allows the trip to the permission settings screen, and f is the package whose
                // path is saved for later. The retry from onActivityResult passes b as false, so
                // it never reopens settings and never reads f.
                @Override
                public void onInstall(Intent intent, boolean b, File f)
                {
                    // From Android 8.0 (API 26), installing packages needs a per-app permission.
                    // Earlier versions launch the install intent directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    {
                        boolean isHaveInstallPermission = getPackageManager().canRequestPackageInstalls();
                        if (isHaveInstallPermission)
                        {
                            if(intent != null)
                            {
                                startActivity(intent);
                            }
                            else
                            {
                                Log.d("MainActivity", "intent-null");
                                // Falls back to the path stored under "apk_flie" by the permission
                                // branch below, which covers calls that arrive with a null intent.
                                String filePath =  MMKV.defaultMMKV().getString("apk_flie", "");

                                // An empty stored path means nothing was saved, and the call then
                                // does nothing.
                                if( !TextUtils.isEmpty(filePath))
                                {
                                    Intent installIntent = UpdateChecker.createInstallIntent(MainActivity.this, new File(filePath));
                                    startActivity(installIntent);
                                }
                            }
                        }
                        else if(b)
                        {
                            // Opens this app's entry in the unknown-sources settings so the user
                            // can allow installs. The result comes back to onActivityResult as
                            // request 2000.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intentForResult = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);

                            String filePath = f.getPath();
                            // Saved before leaving the screen, so the package can still be found
                            // by path if the intent is null when control returns.
                            MMKV.defaultMMKV().putString("apk_flie", filePath);

                            startActivityForResult(intentForResult, 2000);
                            // Kept for onActivityResult, which passes it back into onInstall once
                            // the user returns from settings.
                            pendingInstallIntent = intent;
                        }
                    }
                    else
                    {
                        startActivity(intent);
                    }
                }

                @Override
                public void onException(Exception e)
                {
                    runOnUiThread(new FinishOrToastTask(this, 0));
                }

                @Override
                public void onResult(UpdateInfo aNew)
                {
                    // TaskRunnable receives the parsed UpdateInfo and runs it on the main thread,
                    // the same way failures are posted in onException.
                    runOnUiThread(new TaskRunnable(this, aNew));
                }

                @Override
                public void onFailure(String s)
                {}

            };
        }

        // 执行检测
        UpdateChecker.INSTANCE.checkUpgrade(this, showProgressDialog, this.updateCallback);
    }

    /**
     * Drives two indicators from stored version strings. The update button shows only when
     * "new_version" is numerically newer than the installed version. The new_version dot shows
     * while "red_dot_version" differs from it; opening the drawer copies new_version into
     * red_dot_version, which clears the dot.
     */
    public final void refreshUpdateBadge()
    {
        // 版本号大于当前版本，显示更新
        View vNewVersion = findViewById(R.id.btn_update_new);
        if (vNewVersion != null)
        {
            String strNewVersion = Prefs.getString("new_version", "");
            boolean canShow = false;
            if (!strNewVersion.isEmpty()) {
                String strVersion = AppUtil.getVersionName(App.Inst().getContext());
                if (!strNewVersion.isEmpty() && !strVersion.isEmpty())
                {
                    // '.' is swapped for '#' before splitting because String.split takes a regex,
                    // in which a bare '.' matches every character.
                    strNewVersion = strNewVersion.replace('.','#');
                    strVersion = strVersion.replace('.','#');
                    String[] verArea1 = strNewVersion.split("#");
                    String[] verArea2 = strVersion.split("#");
                    //必须为x.x.x格式
                    if (verArea1 != null && verArea2 != null && verArea1.length == verArea2.length)
                    {
                        // Compares segments from the left, and the first unequal pair decides. For
                        // example, 1.2.10 against an installed 1.2.9 is equal at 1 and 2, then 10
                        // > 9 shows the button. 1.3 against 1.2.9 has different segment counts and
                        // stays hidden.
                        for (int i=0;i<verArea1.length;i++)
                        {
                            // Each segment must be a plain decimal integer. parseInt throws
                            // NumberFormatException on anything else, such as "2-beta", and
                            // nothing here catches it.
                            int a1 = Integer.parseInt(verArea1[i]);
                            int a2 = Integer.parseInt(verArea2[i]);
                            if (a1 > a2)
                            {
                                canShow = true;
                                break;
                            }
                            // An older stored version ends the loop with canShow still false, and
                            // all-equal segments also leave it false.
                            if (a1 < a2)
                            {
                                break;
                            }
                        }
                    }
                }
            }
            vNewVersion.setVisibility(canShow ? View.VISIBLE : View.GONE);
        }

        String redDotVersion = Prefs.getString("red_dot_version", "");
        String lastVersion = Prefs.getString("new_version", "");

        boolean bShowRedDot = false;
        if (!lastVersion.isEmpty())
        {
            // compareTo serves only as an equality test here, so any difference, including an
            // older stored version, shows the dot.
            if (redDotVersion.compareTo(lastVersion) != 0)
            {
                bShowRedDot = true;
            }
        }

        if (bShowRedDot)
        {
            // Unlike btn_update_new, this view is not null-checked, so the layout must contain
            // R.id.new_version.
            findViewById(R.id.new_version).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.new_version).setVisibility(View.GONE);
        }
    }


    /**
     * Reads the cached count stored as a string under "unread_msg_count". Zero hides the badge,
     * and any other value is shown as is. The stored text must be a decimal integer, or parseInt
     * throws.
     */
    public final void refreshUnreadCount() {
        TextView tvUnread = (TextView) findViewById(R.id.new_msg_num);
        if (tvUnread != null) {
            App.Inst().getMessageBiz();
            // 未读消息数缓存在MMKV中
            int count = Integer.parseInt(MMKV.defaultMMKV().getString("unread_msg_count", "0"));
            if (count == 0) {
                tvUnread.setVisibility(View.GONE);
            } else {
                tvUnread.setVisibility(View.VISIBLE);
                tvUnread.setText("" + count);
            }
        }
    }

//**************** NetWork Listener begin ************************//
    @Override
    public void onMobileConnect()
    {
        // These network callbacks only log. The shared receiver calls them after onCreate adds
        // this activity to its listener list.
        Log.i("MainActivity","onMobileConnect");
    }

    @Override
    public void onWifiConnect()
    {
        Log.i("MainActivity","onWifiConnect");
    }

    @Override
    public void onDisconnect()
    {
        Log.i("MainActivity","onDisconnect");
    }
//****************NetWork Listener end ************************//


    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        // Handles the return from the install-permission screen first, then forwards the scan
        // codes 3001 and 3005 to each attached ScanFragment. Other codes reach only the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000)
        {
            // Re-runs onInstall with b as false. If install permission is now granted, the saved
            // intent or stored path is launched; otherwise nothing happens.
            if (updateCallback != null)
            {
                updateCallback.onInstall(pendingInstallIntent, false, new File("//"));
            }
            // Cleared so that a later 2000 result cannot replay an old intent.
            pendingInstallIntent = null;
        }

        // 将activity回调转发给扫描页
        if (getSupportFragmentManager().getFragments().size() > 0)
        {
            // Walks every attached fragment, so the scan page gets the result whichever pager page
            // is showing.
            for (Fragment fr:getSupportFragmentManager().getFragments()) {

                    if(fr instanceof ScanFragment)
                    {
                        ScanFragment scanFragment = (ScanFragment) fr;
                        if (requestCode == 3001)
                        {
                            Log.d("MobileFragment", "requestCode:" + String.valueOf(requestCode) + ", resultCode:"
                                    + String.valueOf(resultCode) + "system" + Activity.RESULT_OK);
                            if (resultCode == Activity.RESULT_OK)
                            {
                                Log.d("MobileFragment", "onActivityResult: executed");
                                // The removal uses the list index, while the adapter notifications
                                // add one, so adapter positions run one ahead of appList indices.
                                scanFragment.appList.remove(scanFragment.selectedPosition);
                                scanFragment.adapter.notifyItemRemoved(scanFragment.selectedPosition + 1);
                                RecyclerView.Adapter adapter = scanFragment.adapter;
                                int start = scanFragment.selectedPosition + 1;
                                // Counts the rows from the removed slot to the end. With five apps
                                // and selectedPosition 2, the list drops to four, start is 3 and
                                // count is 2, rebinding the rows that moved up.
                                int count = scanFragment.appList.size() - scanFragment.selectedPosition;
                                adapter.notifyItemRangeChanged(start, count);
                                scanFragment.decrementDangerAndRefresh();
                            }
                            else
                            {
                                Log.d("MobileFragment", "onActivityResult: executed in here**");
                            }
                        }
                        else if (requestCode == 3005)
                        {
                            // The scan dialog opens only on RESULT_OK, but countVirusRecords runs for
                            // any result code.
                            if (resultCode == Activity.RESULT_OK)
                            {
                                // ScanDialogCallback gets the fragment, so the dialog's actions
                                // act on the scan page.
                                new ScanDialog(scanFragment.activity, new ScanDialogCallback(scanFragment)).show();
                            }
                            scanFragment.countVirusRecords();
                        }
                        Log.e("MainActivity", "MobileFragmentonMainActivityResult");
                    }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // 恢复时移除已保存的页面
        if(null != savedInstanceState){
            // When the activity is recreated, the fragment manager brings back the old pager
            // pages. Removing them all lets the adapter below use the freshly built
            // ComputerFragment and ScanFragment.
            FragmentManager fm = this.getSupportFragmentManager();
            if(null != fm && fm.getFragments() != null && fm.getFragments().size() >0){
                FragmentTransaction transaction = fm.beginTransaction();
                Log.e("MainActivity", "fm.getFragments().size()" + fm.getFragments().size());
                for (Fragment fragment :
                         fm.getFragments()) {
                    transaction.remove(fragment);
                }
                //执行删除操作
                transaction.commit();
            }
        }

        // 登录用户信息
        this.drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        // The panel holds the profile that the member-info click passes on, so it must exist
        // before those listeners can fire.
        this.presenter = new UserInfoPanel(this, this.drawerLayout);
        this.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerOpened(View drawerView)
            {
                // 加载用户信息
                if (MainActivity.this.presenter != null)
                {
                    // User info reloads each time the drawer opens, and onResume also reloads it
                    // while the drawer stays open.
                    MainActivity.this.presenter.loadUserInfo();
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {}

            @Override
            public void onDrawerSlide(View drawerView, float v) {}

            @Override
            public void onDrawerClosed(View drawerView) {}
        });

        // 版本号显示
        ((TextView)this.findViewById(R.id.version_text)).setText("version " + AppUtil.getVersionName(this));

        // 侧边栏
        findViewById(R.id.btn_drawer).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 打开侧边栏
                DrawerLayout layout = MainActivity.this.drawerLayout;
                // Opening the drawer also marks the newest version as seen, so the refresh just
                // below hides the red dot.
                layout.openDrawer(8388611/*START*/, true);
                // 红点数据同步
                Prefs.putString("red_dot_version", Prefs.getString("new_version", ""));
                refreshUpdateBadge();
            }
        });

        // 消息列表
        findViewById(R.id.btn_message_list).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Router.getInstance().createPostcard("/qaxcomputer/ui/message").navigate();
            }
        });

        // 手动检测更新
        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // 关闭侧边栏
                DrawerLayout layout = MainActivity.this.drawerLayout;
                // The drawer closes first, then a manual check runs with a progress dialog and
                // forceUpdate set, unlike the silent checks from onCreate and onResume.
                layout.closeDrawer(8388611/*START*/, true);
                // 检测版本更新
                checkUpdate(true, true);
            }
        });

        // 帐号安全
        findViewById(R.id.btn_account_safe).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Router.getInstance().createPostcard("/qaxauth/ui/account_safe").navigate();
            }
        });

        // 个人信息
        findViewById(R.id.ly_member_info).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Postcard postcard = Router.getInstance().createPostcard("/qaxauth/ui/setting_member_info");
                UserProfile profile = MainActivity.this.presenter.profile;
                // The key "ITENT_USERINFO" is the name under which the target screen finds the
                // profile.
                postcard.bundle.putParcelable("ITENT_USERINFO", profile);
                postcard.navigate();
            }
        });

        TextView tv_protocol = findViewById(R.id.tv_protocol);
        String protocol = getResources().getString(R.string.protocol);
        SpannableString ss = new SpannableString(protocol);
        ForegroundColorSpan foregroundColorSpan_user_service = new ForegroundColorSpan(Color.parseColor("#FF0860F7"));
        ForegroundColorSpan foregroundColorSpan_privacy = new ForegroundColorSpan(Color.parseColor("#FF0860F7"));
        // Offsets 0..4 and 5..9 are character positions in R.string.protocol, so these ranges must
        // follow that text. A string shorter than nine characters makes setSpan throw
        // IndexOutOfBoundsException.
        ss.setSpan(foregroundColorSpan_user_service, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan_privacy, 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan_service = new UserAgreementSpan(this);
        ClickableSpan clickableSpan_privacy = new PrivacyPolicySpan(this);

        // tv_protocol gets no LinkMovementMethod, so its taps go to AgreementClickListener instead
        // of reaching these spans directly.
        ss.setSpan(clickableSpan_service, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(clickableSpan_privacy, 5, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv_protocol.setText(ss);
        tv_protocol.setOnClickListener(new AgreementClickListener(this));//设置有处理的onClick事件

        TextView tv_service_hotline = findViewById(R.id.tv_service_hotline);
        String service_hotline = getResources().getString(R.string.service_hotline);
        SpannableString ss2 = new SpannableString(service_hotline);

        ForegroundColorSpan foregroundColorSpan_service_hotline = new ForegroundColorSpan(Color.parseColor("#FF0860F7"));
        // The hotline link covers characters 5 through 16 of R.string.service_hotline, twelve
        // characters in all.
        ss2.setSpan(foregroundColorSpan_service_hotline, 5, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan_service_hotline = new HotlineSpan(this);
        ss2.setSpan(clickableSpan_service_hotline, 5, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv_service_hotline.setText(ss2);

        //设置span可以点击
        tv_service_hotline.setMovementMethod(LinkMovementMethod.getInstance());
        //滑页设置
        List<Fragment> viewPages = new ArrayList<>();
        // Page order sets tab order: index 0 is ComputerFragment, which DEFAULT_TAB_INDEX selects,
        // and index 1 is ScanFragment.
        viewPages.add(new ComputerFragment());
        Fragment fragment2 = new ScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment2.setArguments(bundle);
        viewPages.add(fragment2);

        pagerAdapter = new MainPagerAdapter(this.getSupportFragmentManager(), viewPages);
        viewPager = (ViewPager)findViewById(R.id.main_view_pager);
        viewPager.setAdapter(pagerAdapter);

        // 滑页上方tab设置
        MagicIndicator tabIndicator = (MagicIndicator)findViewById(R.id.main_tab_indicator);
        tabIndicator.setBackgroundResource(R.drawable.main_tab_background);
        CommonNavigator tabNavigator = new CommonNavigator(this);
        tabNavigator.setAdapter(new BaseActivityHelper(this));
        tabIndicator.setNavigator(tabNavigator);
        // 滑页切换时同步tab
        ViewPager pager = this.viewPager;
        ViewPagerHelper.bind(tabIndicator, pager);
        this.viewPager.setCurrentItem(DEFAULT_TAB_INDEX);

        // 设置未读消息总数
        refreshUnreadCount();

        // 监听消息
        if (this.newMessageListener == null)
        {
            // Registered only while the field is null. onDestroy unregisters it and sets it back
            // to null, so each registration is matched.
            this.newMessageListener = new UnreadMessageListener(this);
            App.Inst().getLongLinkBiz().callback.registerNewMessageNotify(this.newMessageListener);
        }

        // 检测更新
        checkUpdate(false, false);

        //获取大于本地版本号
        refreshUpdateBadge();

        //在Activity中注册监听网络的广播
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // One shared receiver instance serves every listener. The static registered flag tells
        // onDestroy and the application's onTerminate whether an unregister is needed.
        NetworkChangeReceiver receiver = NetworkChangeReceiver.Holder.INSTANCE;
        registerReceiver(receiver, intentFilter);
        NetworkChangeReceiver.registered = true;
        // 将实例注册到观察者中去用于回调
        if(!receiver.listeners.contains(this))
        {
            // The contains check keeps this activity from appearing twice in the shared listener
            // list.
            receiver.listeners.add(this);
        }
    }

    @Override
    public void onDestroy()
    {
        // Tears down before calling super, in this order: the message listener, then the broadcast
        // registration, then this activity's network listener entry.
        if (this.newMessageListener != null)
        {
            App.Inst().getLongLinkBiz().callback.unregisterNewMessageNotify(this.newMessageListener);
            this.newMessageListener = null;
        }

        // The flag prevents a second unregister, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if(NetworkChangeReceiver.registered)//注销广播
        {
            unregisterReceiver(NetworkChangeReceiver.Holder.INSTANCE);
            NetworkChangeReceiver.registered = false;
        }
        //销毁时手动remove监听
        List<NetworkStateListener> listeners = NetworkChangeReceiver.Holder.INSTANCE.listeners;
        if( listeners!=null)
        {
            listeners.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // 更新未读消息
        refreshUnreadCount();

        // 上次检查时间在1小时前，则进行更新检测
        long curTime = SystemClock.elapsedRealtime();
        // Requires an earlier check (lastCheckTime > 0) and more than 3,600,000 ms since then. A
        // check at 10,000,000 ms and a resume at 13,700,000 ms gives 3,700,000, so it checks
        // again. The curTime > lastCheckTime test rules out a negative gap.
        if (this.lastCheckTime > 0 && curTime > this.lastCheckTime && (curTime - this.lastCheckTime) > 3600* 1000)
        {
            // 检测更新
            checkUpdate(false, false);
        }

        // 如果侧边栏打开, 则刷新用户信息
        if (this.presenter != null && this.drawerLayout != null)
        {
            if (this.drawerLayout.isDrawerOpen(8388611/*START*/))
            {
                this.presenter.loadUserInfo();
            }
        }
    }

    //继承系统调用的方法onRequestPermissionsResult，通过requestCode来识别是否同一次请求
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the storage permission asked for the update download. Code 3001 is
        // forwarded to each ScanFragment below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (1==requestCode) {
            // Reads the permission state again instead of using grantResults. If it is still
            // missing, a dialog offers the app's system settings page.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                new PermissionDialog(MainActivity.this, "需要授权存储空间权限，用于检查新版本。",new PermissionDialog.ClickListener(){

                    @Override
                    public void onSettingClick(View view) {
                        Intent localIntent = (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")).setData(Uri
                                .fromParts("package", MainActivity.this.getPackageName(), (String) null));
                        // FLAG_ACTIVITY_NEW_TASK opens the settings page as its own task.
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(localIntent);
                    }

                    @Override
                    public void onIgnoreClick(View view) {
                        //用户拒绝
                        Log.d("TAG", "拒绝流程");
                    }
                }).show();
            }else{
                //下载
                UpdateDialog dialog= UpdateChecker.INSTANCE.dialog;
                // The download resumes only while UpdateChecker still holds a dialog; otherwise
                // the grant has no effect here.
                if(null != dialog){
                    Log.d(UpdateDialog.TAG, "download");
                    dialog.startDownload();
                }
            }

        }

        // 将权限回调转发给扫描页
        if (getSupportFragmentManager().getFragments().size() > 0)
        {

            for (Fragment fr:getSupportFragmentManager().getFragments()) {

                if(fr instanceof ScanFragment)
                {
                    //传递扫描时权限dailog
                    ScanFragment scanFragment = (ScanFragment) fr;
                    if (requestCode == 3001)
                    {
                        Activity activity = scanFragment.activity;
                        if (activity != null)
                        {
                            // If storage is granted, the scan starts with code 3003. Otherwise the
                            // dialog's PermissionDialogListener acts on the scan fragment.
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
                            {
                                new PermissionDialog(activity, activity.getString(StringIds.mo_permiss_storage),
                                        new PermissionDialogListener(scanFragment)).show();
                            }
                            else
                            {
                                scanFragment.startScan(3003);
                            }
                        }
                    }
                    Log.e("MainActivity","MobileFragmentonRequestPermissionsResult");
                }
            }

        }


    }



    /** The update check's callback; TaskRunnable and FinishOrToastTask reach this screen through outer. */
    public abstract class UpdateCheckCallback implements UpdateChecker.UpdateListener
    {
        public final MainActivity outer = MainActivity.this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // No items are added, so the menu has no entries.
        return true;
    }
}
