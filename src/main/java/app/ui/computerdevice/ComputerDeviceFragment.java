/*
 * Shows one computer device's dashboard as a column of cards and keeps them updated from live
 * device data. onCreate reads the device, its position and the device count from the fragment
 * arguments. onCreateView builds every card and binds the device to all of them. startMonitoring
 * then, for an online device, registers long-link listeners, asks for live data and starts a CPU
 * request that repeats every 10 seconds. DeviceLiveDataCallback drops messages from other devices
 * and writes machine, network, state, log, process and traffic values into the tiles on the UI
 * thread; stopMonitoring and onDestroyView unregister listeners.
 */
package app.ui.computerdevice;

import state.DeviceHolder;
import app.dashboard.BaseCardHolder;
import app.dashboard.BootTimeCard;
import app.dashboard.ComputerStatusCard;
import app.dashboard.DeviceMenuClickListener;
import app.dashboard.HistoryRecordClickListener;
import app.dashboard.LogPieChartHolder;
import app.dashboard.MainScreen;
import app.dashboard.NetworkStatusCard;
import app.dashboard.NextPageClickListener;
import app.dashboard.PrevPageClickListener;
import app.dashboard.DataPanelClickListener;
import app.dashboard.ScanCard;
import app.dashboard.ScanVirusClickListener;
import app.dashboard.TeenagerModePanel;
import app.dashboard.TeenagerSwitchClickListener;
import app.dashboard.VirusScanClickListener;
import app.dashboard.LocationResultCallback;
import app.device.DeviceInfo;
import com.talmeto.securityapp.R;
import app.teenager.TeenagerStateCache;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;
import com.tencent.mmkv.MMKV;


import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lannolor.client_api.DeviceApi$DeviceLiveDataMessage;
import lannolor.client_api.DeviceApi$DeviceLiveMetaData;
import lannolor.client_api.DeviceApi$DeviceLogActive;
import lannolor.client_api.DeviceApi$DeviceMachineMeta;
import lannolor.client_api.DeviceApi$DeviceNetMeta;
import lannolor.client_api.DeviceApi$DeviceNetTraffic;
import lannolor.client_api.DeviceApi$DeviceProcess;
import lannolor.client_api.DeviceApi$DeviceStateMeta;
import lannolor.client_api.DeviceLiveMetaType;
import lannolor.client_api.DeviceType;
import lannolor.client_api.LiveDataType;
import lannolor.client_api.OpType;
import lannolor.client_api.TeenagerApi$TeenagerOpMessage;

public class ComputerDeviceFragment extends Fragment {
    /**
     * Taken from getActivity() in onCreate. Both live-data callbacks check this reference before
     * posting to the UI thread, so they do nothing until onCreate has run.
     */
    public Activity activity;
    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the fragment. pollTask is posted to it and removed from it.
     */
    public Handler handler = new Handler();
    /**
     * Set to true when startMonitoring starts polling an online device, and set to false when
     * polling is stopped.
     */
    public boolean isPolling = false;
    /**
     * Set in onAttach, so it is available before onCreate. MainScreen receives this reference in
     * onCreateView.
     */
    public Activity hostActivity;

    /**
     * Zero-based position of this device among totalCount devices. Read from the "current"
     * argument.
     */
    public int currentIndex;

    /**
     * Wraps the DeviceInfo from the arguments. Every use in this class casts info back to
     * DeviceInfo to read deviceId or status.
     */
    public DeviceHolder deviceInfo;
    public int totalCount;
    public ComputerDeviceListener listener;
    /**
     * ViewModelProvider scoped to this fragment returns the same holder for this fragment across
     * configuration changes.
     */
    public ViewModelHolder viewModel;
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    public MainScreen deviceCard = null;
    public NetworkStatusCard processTile = null;
    public ScanCard scanVirusCard= null;
    public LogPieChartHolder activityLogCard= null;
    public BootTimeCard startupTimeTile = null;
    public ComputerStatusCard wifiTile = null;
    public TeenagerModePanel teenagerSwitchTile;

    /**
     * Filled by onCreateView in display order: device card, scan, activity log, startup time,
     * process, wifi, teenager. Before onCreateView runs it is empty, and bindCards then does
     * nothing.
     */
    public List<BaseCardHolder> cards = new ArrayList<>();

    /**
     * Hands the same holder to every card's bindData in list order. Called at the end of
     * onCreateView and again on each startMonitoring.
     */
    public final void bindCards(DeviceHolder device) {
        for (int i = 0; i < this.cards.size(); i++) {
            this.cards.get(i).bindData(device);
        }
    }

    public ComputerDeviceFragment() {
        Log.v("ComputerDeviceFragment", "初始化");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity. Any other Context throws
        // ClassCastException here.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index and total drive the prev/next arrows in onCreateView. The DeviceInfo is wrapped in an
        // DeviceHolder, whose info field is later cast back to DeviceInfo.
        currentIndex = getArguments().getInt("current");
        totalCount = getArguments().getInt("total");
        // Requires the fragment to be created with an arguments bundle; getArguments() returning
        // null throws here. Bundle.getInt returns 0 for a missing "current" or "total" key.
        DeviceInfo d = (DeviceInfo) getArguments().getParcelable("deviceMeta");
        deviceInfo = new DeviceHolder(d);
        activity = getActivity();

        viewModel = new ViewModelProvider(this).get(ViewModelHolder.class);
    }

    /**
     * Each run asks for the device's CPU data and then schedules itself again, which gives a
     * request every 10 seconds until the pending post is removed from handler.
     */
    public class DevicePollTask implements Runnable {

        @Override
        public void run() {
            try {
                // The device id is read at every run, so the request follows whatever deviceInfo
                // holds at that moment.
                App.Inst().getDevice().requestCpu(((DeviceInfo) deviceInfo.info).deviceId,
                        new LiveRequestListener(ComputerDeviceFragment.this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached even when the request throws, so one failed request does not end the chain.
            // Each call of run() leaves one more delayed post pending.
            handler.postDelayed(pollTask, 10000);
        }
    }

    /**
     * One shared instance, so handler.removeCallbacks(pollTask) in stopMonitoring and
     * startMonitoring cancels its pending post.
     */
    public DevicePollTask pollTask = new DevicePollTask();

    public DeviceLiveDataCallback deviceLiveDataCallback = new DeviceLiveDataCallback();

    /**
     * Long-link messages can arrive off the UI thread. This callback hops to the UI thread and
     * updates only the tiles that onCreateView has already created.
     */
    public class DeviceLiveDataCallback implements LongLinkClient.DeviceLiveDataListener {

        @Override
        public void onLiveData(DeviceApi$DeviceLiveDataMessage e) {
            // The outer check avoids posting to a destroyed activity.
            if (activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the posted Runnable because the fragment can lose
                        // its activity between posting and running.
                        if (getActivity() == null || getActivity().getResources() == null) {
                            return;
                        }
                        String deviceId = "";
                        // The sender id is stored in a different meta object for point-to-point
                        // and broadcast messages, so the meta type decides where to read it.
                        if (e.getMetaType() == DeviceLiveMetaType.DeviceMetaP2P) {
                            deviceId = e.getP2PMeta().getSendDeviceId();
                        } else if (e.getMetaType() == DeviceLiveMetaType.DeviceMetaBroadcast) {
                            deviceId = e.getBroadcastMeta().getSendDeviceId();
                        }
                        // Case-insensitive match against this fragment's device. Data sent by
                        // other devices on the same link is ignored.
                        if(deviceId.compareToIgnoreCase(((DeviceInfo) deviceInfo.info).deviceId) == 0){
                            int dataCount = e.getDataListCount();
                            for (int i = 0; i < dataCount; ++i) {
                                DeviceApi$DeviceLiveMetaData meta = e.getDataList(i);
                                LiveDataType itemType = meta.getDataType();
                                // Each data entry carries one type. Several types can arrive in
                                // one message and are handled in list order.
                                if (itemType == LiveDataType.Machine) {
                                    DeviceApi$DeviceMachineMeta machine = meta.getMachine();
                                    if(startupTimeTile != null){
                                            int cpuUsed = machine.getCpuUsage();
                                            long mUsed = machine.getMemoryUsed();
                                            long mUnUsed = machine.getMemoryUnUsed();

                                            // A negative CPU value writes "-" straight into the
                                            // right value text instead of going through
                                            // setRightValue.
                                            if(cpuUsed < 0){
                                                ((TextView) startupTimeTile.layout.findViewById(R.id.rightTitleValueTextView)).setText("-");
                                            }else {
                                                String cpu = cpuUsed + "%";
                                                // Memory percent is used / (used + unused). Example:
                                                // CPU 37, used 6 GB, unused 2 GB gives 75.0 and the
                                                // text "37%  / 75%". If either memory value is 0 or
                                                // less, only "37%" is shown.
                                                if(mUsed > 0 && mUnUsed > 0){
                                                    float fRate = (float) mUsed / (mUsed + mUnUsed) * 100.0f;
                                                    cpu = cpu + "  " + String.format("/ %.0f", fRate) + "%";
                                                }
                                                String rightStr = String.format("%s", cpu);
                                                startupTimeTile.setRightValue(rightStr);
                                            }

                                    }
                                } else if (itemType == LiveDataType.Net) {
                                    DeviceApi$DeviceNetMeta net = meta.getNet();
                                    if(wifiTile != null){
                                        String sWifi = net.getNetIp();
                                        // The IP text and the lookup run only when the IP differs,
                                        // ignoring case, from the one cached in
                                        // wifiTile.deviceName. Repeated messages with the same IP
                                        // send no further requests.
                                        if(wifiTile.deviceName == null || wifiTile.deviceName.compareToIgnoreCase(sWifi) != 0){
                                            //更新外网IP
                                            wifiTile.deviceName = sWifi;
                                            ((TextView) wifiTile.layout.findViewById(R.id.rightTitleValueTextView)).setText(sWifi);
                                            // JSONObject.quote escapes the IP and wraps it in
                                            // quotes, so the body is a valid JSON string field.
                                            // LocationResultCallback receives wifiTile to show the
                                            // result.
                                            App.Inst().getHttpBiz().post("/ip/single/trans",
                                                    "{\"ip\":" + JSONObject.quote(sWifi) + "}",
                                                    new LocationResultCallback(wifiTile));
                                        }
                                    }
                                    // The network name and the connected text are rewritten on
                                    // every Net message, even when the IP has not changed.
                                    if(wifiTile != null) {
                                        String wifiName = net.getConnectionNet();
                                        ((TextView) wifiTile.layout.findViewById(R.id.leftIconTitleTextView)).setText(wifiName);
                                        ((TextView) wifiTile.layout.findViewById(R.id.leftTitleValueTextView)).setText("已连接网络");
                                    }

                                } else if (itemType == LiveDataType.State) {
                                    DeviceApi$DeviceStateMeta stateMeta = meta.getState();
                                    // lastCheckTime is treated as epoch milliseconds by new Date.
                                    // Zero means the device has not been scanned, and both the
                                    // device card and the scan card then show a not-scanned text
                                    // instead of a date.
                                    if (stateMeta.getTyp() == DeviceType.VirusScan) {
                                        long lastCheckTime = stateMeta.getVirusScan().getLastCheckTime();
                                        if(lastCheckTime == 0){
                                            deviceCard.lastScanTimeText.setText(" 设备未扫描");
                                        }else {
                                            // The device card shows only month and day. The scan
                                            // card below shows the full date and minute.
                                            deviceCard.lastScanTimeText.setText(" 上一次" + new SimpleDateFormat("MM月dd日")
                                                    .format(new Date(lastCheckTime)) + "扫描电脑");
                                        }
                                        TextView lastScanTime = scanVirusCard.layout.findViewById(R.id.lastScanTime);
                                        if (lastCheckTime == 0) {
                                            lastScanTime.setText("设备未扫描");
                                        } else {
                                            lastScanTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                                    .format(new Date(lastCheckTime)));
                                        }
                                    } else if (stateMeta.getTyp() == DeviceType.SafeProtect) {
                                        // The status is stored on deviceCard before the view is
                                        // updated, so later reads of deviceCard.status see the
                                        // newest value.
                                        int status = stateMeta.getSafe().getStatus();
                                        deviceCard.status = status;
                                        ImageView stateImage = deviceCard.layout.findViewById(R.id.deviceStateImageView);
                                        Resources resources = deviceCard.activity.getResources();
                                        int offlineIcon = R.drawable.pc_state_offline;
                                        // Starts from the offline icon. It changes to the online
                                        // icon only when the card is online and the status is 1.
                                        // An offline card keeps this icon and its status text is
                                        // left as it was.
                                        Drawable stateDrawable = resources.getDrawable(offlineIcon);
                                        if (deviceCard.online) {
                                            TextView statusText = deviceCard.layout.findViewById(R.id.deviceStatusTextView);
                                            if (deviceCard.status == 1) {
                                                statusText.setText("设备在线, 安全防护已开启");
                                                stateDrawable = deviceCard.activity.getResources().getDrawable(R.drawable.pc_status_online);
                                            } else {
                                                statusText.setText("设备在线, 安全防护未开启");
                                                stateDrawable = deviceCard.activity.getResources().getDrawable(offlineIcon);
                                            }
                                        }
                                        stateImage.setImageDrawable(stateDrawable);
                                    }
                                } else if (itemType == LiveDataType.LogActive) {
                                    DeviceApi$DeviceLogActive log = meta.getLog();
                                    if (log != null && activityLogCard != null) {
                                        // A device with DeviceInfo status 0 shows the same -1
                                        // triple that onCreateView uses before any data, whatever
                                        // counts the message carries.
                                        if(((DeviceInfo) deviceInfo.info).status == 0){
                                            activityLogCard.showCounts(-1, -1, -1);
                                        } else {
                                            DeviceApi$DeviceLogActive.Count count = log.getCount();
                                            activityLogCard.showCounts(count.getCommon(), count.getWaring(), count.getDanger());
                                        }
                                    }
                                } else if (itemType == LiveDataType.Process) {
                                    if (processTile != null) {
                                        DeviceApi$DeviceProcess process = meta.getProcess();
                                        int procCount = process.getCount();
                                        // Zero or a negative count writes "-" directly instead of
                                        // the count text.
                                        if (procCount > 0) {
                                            processTile.setLeftValue(procCount + "个程序运行中");
                                        } else {
                                            ((TextView) processTile.layout.findViewById(R.id.leftTitleValueTextView)).setText("-");
                                        }
                                    }
                                } else if (itemType == LiveDataType.NetTraffic) {
                                    DeviceApi$DeviceNetTraffic traffic = meta.getTraffic();
                                    if (processTile != null) {
                                        long count = traffic.getTotal();
                                        // Negative totals show "-". Otherwise the total is scaled
                                        // by powers of 1024 to the largest unit it strictly
                                        // exceeds, with two decimals.
                                        if(count >= 0){
                                            String sTraffic = "";
                                            // Example: 1,500,000 is not above 1024^3 but is above
                                            // 1024^2 = 1,048,576, so it becomes 1500000 / 1048576
                                            // = "1.43MB". Because each test is strict, exactly
                                            // 1024 falls through to "1024B".
                                            if(count > 1024L * 1024 * 1024 * 1024 * 1024){
                                                sTraffic = String.format("%.2f", (float)count / (1024L * 1024 * 1024 * 1024 * 1024));
                                                sTraffic += "PB";
                                            } else if(count > 1024 * 1024 * 1024 * 1024L){
                                                sTraffic = String.format("%.2f", (float)count / (1024 * 1024 *1024 * 1024L));
                                                sTraffic += "TB";
                                            }else if(count > 1024 * 1024 * 1024L){
                                                sTraffic = String.format("%.2f", (float)count / (1024 * 1024 *1024 ));
                                                sTraffic += "GB";
                                            } else if(count > 1024 * 1024 ){
                                                sTraffic = String.format("%.2f", (float)count / (1024 * 1024));
                                                sTraffic += "MB";
                                            }else if(count > 1024){
                                                sTraffic = String.format("%.2f", (float)count / (1024));
                                                sTraffic += "KB";
                                            } else {
                                                // Counts of 1024 or less are shown as whole bytes
                                                // with no decimals.
                                                sTraffic = count + "B";
                                            }
                                            processTile.setRightValue(sTraffic);
                                        } else {
                                            ((TextView) processTile.layout.findViewById(R.id.rightTitleValueTextView)).setText("-");
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    public TeenagerStateCallback teenagerStateCallback = new TeenagerStateCallback();

    /**
     * Reloads parts of the teenager panel when a teenager operation aimed at this device arrives.
     * Like the live-data callback, it runs on the UI thread and only while the activity is alive.
     */
    public class TeenagerStateCallback implements LongLinkClient.TeenagerStateListener {


        @Override
        public void onTeenagerOp(TeenagerApi$TeenagerOpMessage e) {
            if (activity != null && !activity.isDestroyed()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The message is checked for null inside the posted Runnable, before any
                        // field of it is read.
                        if (e == null) return;
                        Log.d("TAG", "OnTeenagerState"+e.getOpType());
                        if (OpType.SyncTeenagerEnable == e.getOpType()) {
                            Log.d("TAG", "OnTeenagerState"+e.getEnable());
                            //青少年模式开启和关闭
                            boolean enable = e.getEnable();
                            // A reload is triggered only when the receiving ids contain this
                            // tile's device and the enable flag differs from the tile's current
                            // state. An echo of the state already shown causes no reload.
                            if (e.getReceiveDeviceId().contains(teenagerSwitchTile.deviceId)
                                    && teenagerSwitchTile.enabled != enable) {
                                teenagerSwitchTile.loadStatus(teenagerSwitchTile.deviceId);
                            }

                        } else if (OpType.SyncRuleCardEnable == e.getOpType() || OpType.SyncRuleCard == e.getOpType()) {
                            // Rule changes reload the rule list only. The enable state is left
                            // unchanged.
                            if (e.getReceiveDeviceId().contains(teenagerSwitchTile.deviceId)) {
                                teenagerSwitchTile.loadRuleList(teenagerSwitchTile.deviceId);
                            }
                        }

                    }
                });
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page and builds each card in its own container. Each card inflates its own
        // layout into that container, looks up its views and then joins cards. Tiles start with
        // "-" placeholders until live data arrives.
        View root = inflater.inflate(R.layout.fragment_computer_device, container, false);

        FrameLayout layout = root.findViewById(R.id.device_panel_root);
        deviceCard = new MainScreen(this, layout, hostActivity);

        // attachToRoot is true, so the card layout becomes a child of deviceCard.layout, and the
        // findViewById calls below search inside it.
        getLayoutInflater().inflate(R.layout.device_card_view, deviceCard.layout,true);



        deviceCard.lastScanTimeText = deviceCard.layout.findViewById(R.id.lastScanTimeTextView);
        // The arrows and action texts get listeners that receive deviceCard. Paging and device
        // actions are handled there.
        deviceCard.layout.findViewById(R.id.preImageView).setOnClickListener(new PrevPageClickListener(deviceCard));
        deviceCard.layout.findViewById(R.id.nextImageView).setOnClickListener(new NextPageClickListener(deviceCard));
        deviceCard.layout.findViewById(R.id.controlDeviceTextView).setOnClickListener(new DeviceMenuClickListener(deviceCard));
        deviceCard.layout.findViewById(R.id.scanVirusDeviceTextView).setOnClickListener(new VirusScanClickListener(deviceCard));


        // Example: with 3 devices, index 2 hides next and shows prev, and index 0 hides prev. With
        // a single device both arrows are hidden. INVISIBLE keeps the arrows' space in the layout.
        if(currentIndex == totalCount - 1){
            deviceCard.layout.findViewById(R.id.nextImageView).setVisibility(View.INVISIBLE);
        } else {
            deviceCard.layout.findViewById(R.id.nextImageView).setVisibility(View.VISIBLE);
        }

        if(currentIndex == 0){
            deviceCard.layout.findViewById(R.id.preImageView).setVisibility(View.INVISIBLE);
        } else {
            deviceCard.layout.findViewById(R.id.preImageView).setVisibility(View.VISIBLE);
        }
        cards.add(deviceCard);

        layout = root.findViewById(R.id.scan_virus_layout);
        scanVirusCard = new ScanCard(this, layout);
        scanVirusCard.activity = this.getActivity();
        scanVirusCard.controller.getLayoutInflater().inflate(R.layout.scan_card_view, scanVirusCard.layout,true);

        // The scan card background is the scan_bg bitmap with rounded corners. The bitmap is
        // copied onto a transparent ARGB_8888 bitmap of the same size, clipped to a round
        // rectangle.
        Bitmap bi = ((BitmapDrawable) scanVirusCard.controller.getActivity().getResources()
                .getDrawable(R.drawable.scan_bg)).getBitmap();
        int cornerDipu = 30;
        Bitmap bitmap = Bitmap.createBitmap(bi.getWidth(), bi.getHeight(),Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int w = bi.getWidth(), h = bi.getHeight();
        Rect rect = new Rect(0, 0, w, h);
        RectF rectF = new RectF(rect);
        // The radius is 30 raw pixels on the bitmap, not scaled by screen density.
        float roundPx = cornerDipu ;
        paint.setAntiAlias(true);// 设置画笔无锯齿
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas


        // Only the alpha of this colour matters. It makes the round rectangle opaque, and SRC_IN
        // keeps the source only where the destination has alpha.
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。

        // With SRC_IN, the scan_bg pixels survive only inside the round rectangle drawn above. The
        // corners outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置两张图片相交时的模式
        canvas.drawBitmap(bi, rect, rect, paint);

        Drawable drawable = new BitmapDrawable(bitmap);
        LinearLayout l = scanVirusCard.layout.findViewById(R.id.scanVirusLayout);
        l.setBackground(drawable);



        scanVirusCard.layout.findViewById(R.id.scanVirusTextView).setOnClickListener(new ScanVirusClickListener(scanVirusCard));
        cards.add(scanVirusCard);

        layout = root.findViewById(R.id.activity_log_layout);
        activityLogCard = new LogPieChartHolder(this, layout);
        getLayoutInflater().inflate(R.layout.activitylog_card_view,
                activityLogCard.layout, true);

        activityLogCard.firstCountText = activityLogCard.layout.findViewById(R.id.textSafeCount);
        activityLogCard.secondCountText = activityLogCard.layout.findViewById(R.id.textWarningCount);
        activityLogCard.thirdCountText = activityLogCard.layout.findViewById(R.id.textDangerCount);
        activityLogCard.chart = (PieChart) activityLogCard.layout.findViewById(R.id.activityLogPie);

        // The pie is a static ring: values are shown as given rather than as percent, there is a
        // 70% white hole, and rotation and touch are off. The legend is turned off.
        activityLogCard.chart.setUsePercentValues(false);
        activityLogCard.chart.getDescription().setEnabled(false);
        activityLogCard.chart.setDrawHoleEnabled(true);
        activityLogCard.chart.setHoleColor(0xFFFFFFFF);
        activityLogCard.chart.setRotationAngle(0);
        activityLogCard.chart.setRotationEnabled(false);
        activityLogCard.chart.setTouchEnabled(false);
        activityLogCard.chart.setHoleRadius(70.0f);
        Legend legend = activityLogCard.chart.getLegend();
        legend.setEnabled(false);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Shows the -1 placeholder counts until a LogActive message or bindData supplies real
        // ones.
        activityLogCard.showCounts(-1, -1, -1);
        cards.add(activityLogCard);

        layout = root.findViewById(R.id.device_startup_time_root);
        startupTimeTile = new BootTimeCard(this, layout);
        startupTimeTile.controller.getLayoutInflater().inflate(R.layout.single_line_tile, startupTimeTile.layout,true);
        // Each single-line tile gets a left and a right icon with a title. The live-data callback
        // later fills the startup tile's right value with CPU and memory.
        startupTimeTile.setIconTitles(
                this.startupTimeTile.controller.getActivity().getResources().getDrawable(R.drawable.tile_icon_time),
                "开机时间",
                this.startupTimeTile.controller.getActivity().getResources().getDrawable(R.drawable.chip_gray),
                "CPU / 内存");

        ((TextView) this.startupTimeTile.layout.findViewById(R.id.leftTitleValueTextView)).setText("-");
        ((TextView) this.startupTimeTile.layout.findViewById(R.id.rightTitleValueTextView)).setText("-");
        cards.add(startupTimeTile);


        layout = root.findViewById(R.id.process_root);
        processTile = new NetworkStatusCard(this, layout);
        processTile.controller.getLayoutInflater().inflate(R.layout.single_line_tile, processTile.layout,true);
        processTile.setIconTitles(
                this.processTile.controller.getActivity().getResources().getDrawable(R.drawable.process_list_gray),
                "进程信息",
                this.processTile.controller.getActivity().getResources().getDrawable(R.drawable.netflow),
                "流量统计");


        ((TextView) this.processTile.layout.findViewById(R.id.leftTitleValueTextView)).setText("-");
        ((TextView) this.processTile.layout.findViewById(R.id.rightTitleValueTextView)).setText("-");

        cards.add(processTile);

        layout = root.findViewById(R.id.wifi_root);
        // The left title shows the network name and the right value shows the external IP. The
        // right title is the location text that LocationResultCallback updates.
        wifiTile = new ComputerStatusCard(this, layout);
        wifiTile.controller.getLayoutInflater().inflate(R.layout.single_line_tile, wifiTile.layout,true);
        wifiTile.activity = wifiTile.controller.getActivity();
        Drawable d = this.wifiTile.controller.getActivity().getResources().getDrawable(R.drawable.location_gray);
        wifiTile.setIconTitles(
                this.wifiTile.controller.getActivity().getResources().getDrawable(R.drawable.wifi_gray),
                "未知",
                d,
                "位置未知");

        ((TextView) this.wifiTile.layout.findViewById(R.id.leftTitleValueTextView)).setText("-");
        ((TextView) this.wifiTile.layout.findViewById(R.id.rightTitleValueTextView)).setText("-");



        cards.add(wifiTile);

        layout = root.findViewById(R.id.teenager_switch);
        // The panel is built with the device id, which the teenager callback matches against
        // incoming operations.
        teenagerSwitchTile = new TeenagerModePanel(this, layout, ((DeviceInfo) deviceInfo.info).deviceId);
        teenagerSwitchTile.activity = this.getActivity();
        teenagerSwitchTile.controller.getLayoutInflater().inflate(R.layout.activity_teenager_switch, teenagerSwitchTile.layout, true);
        teenagerSwitchTile.tileLayout = teenagerSwitchTile.layout.findViewById(R.id.teenager_switchLayout);
        teenagerSwitchTile.switchLayout = teenagerSwitchTile.layout.findViewById(R.id.teenager_content_layout);

        teenagerSwitchTile.onIconView = teenagerSwitchTile.layout.findViewById(R.id.iv_childmode_head);
        teenagerSwitchTile.disabledIcon = teenagerSwitchTile.layout.findViewById(R.id.iv_tg_right);
        teenagerSwitchTile.stateIcon = teenagerSwitchTile.layout.findViewById(R.id.iv_tg_switch);
        teenagerSwitchTile.statusText = teenagerSwitchTile.layout.findViewById(R.id.tv_tg_switch);
        teenagerSwitchTile.titleText = teenagerSwitchTile.layout.findViewById(R.id.tv_tgsw_name);
        teenagerSwitchTile.ruleText = teenagerSwitchTile.layout.findViewById(R.id.tv_tgsw_title);

        teenagerSwitchTile.actionLayout = teenagerSwitchTile.layout.findViewById(R.id.teenager_line_layout);
        teenagerSwitchTile.infoLayout = teenagerSwitchTile.layout.findViewById(R.id.teenager_history_layout);
        teenagerSwitchTile.historyContainer = teenagerSwitchTile.infoLayout.findViewById(R.id.tg_history_mian);
        teenagerSwitchTile.lineChart = (LineChart) teenagerSwitchTile.actionLayout.findViewById(R.id.lc_teenager);


        Bitmap background = ((BitmapDrawable) teenagerSwitchTile.controller.getActivity().getResources()
                .getDrawable(R.drawable.on_chidmode_bg)).getBitmap();
        // Converts 10 dp to pixels, rounding to nearest. Example: density 2.75 gives 27.5 + 0.5 =
        // 28 pixels, and density 3 gives 30.
        int cornerDiputree = (int) (teenagerSwitchTile.activity.getResources().getDisplayMetrics().density * 10 + 0.5f);//dp
        Bitmap bitmap1 = Bitmap.createBitmap(background.getWidth(), background.getHeight(),Bitmap.Config.ARGB_8888);//创建一个新的和src一样大小的图片
        Canvas canvas1 = new Canvas(bitmap1);//创建一个画布，画布上放入新的图片，所有的绘制都是在这个画布上
        Paint paint1 = new Paint();//创建一个画笔
        int w1 = background.getWidth(), h1 = background.getHeight();//实际显示的图片的宽高
        Rect rect1 = new Rect(0, 0, w1, h1);//创建矩形，下面要进行绘制的就是这个矩形形状
        RectF rectF1 = new RectF(rect1);//包含浮点坐标的矩形
        float roundPx1 = cornerDiputree;
        paint1.setAntiAlias(true);// 设置画笔无锯齿
        canvas1.drawARGB(0, 0, 0, 0); // 填充整个Canvas，清除画布中不正确的部分

        paint1.setColor(0xFF424242);// 画笔颜色为深灰色
        canvas1.drawRoundRect(rectF1, roundPx1, roundPx1, paint1);// 绘制一个和图片一样大的矩形（rectF1），角的弧度为cornerDiputree，把这样的一个矩形画在画布上


        // Filling a roundPx1 square in each bottom corner over the round rectangle leaves only the
        // top corners rounded. rectF1.left is 0, so the square spans 0 to roundPx1.
        canvas1.drawRect(rectF1.left, rectF1.bottom - roundPx1, roundPx1 + 0, rectF1.bottom, paint1);//把左下角变成直角

        canvas1.drawRect(rectF1.right - roundPx1, rectF1.bottom - roundPx1, rectF1.right, rectF1.bottom, paint1);//把右下角变成直角

        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置两张图片相交时的模式(要在绘制的时候设置好模式)
        canvas1.drawBitmap(background, rect1, rect1, paint1);

        teenagerSwitchTile.backgroundDrawable = new BitmapDrawable(bitmap1);

        // A non-empty value stored under this MMKV key replaces the static webBaseUrl shared by
        // every TeenagerModePanel. An empty or missing value keeps the current URL.
        String WEB_DATA = MMKV.defaultMMKV().getString("tennger_test_url_key", "");
        if(!TextUtils.isEmpty(WEB_DATA))
            TeenagerModePanel.webBaseUrl = WEB_DATA;

        teenagerSwitchTile.tileLayout.setOnClickListener(new TeenagerSwitchClickListener(teenagerSwitchTile));
        teenagerSwitchTile.actionLayout.setOnClickListener(new DataPanelClickListener(teenagerSwitchTile));
        // The chart is its own view and receives its own clicks, so it gets the same data panel
        // listener as the layout around it.
        teenagerSwitchTile.lineChart.setOnClickListener(new DataPanelClickListener(teenagerSwitchTile));
        teenagerSwitchTile.infoLayout.setOnClickListener(new HistoryRecordClickListener(teenagerSwitchTile));

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        String[] strArray =  new String[0];
        // Draws the trend chart with no labels or entries, so it has an initial empty state before
        // real data is loaded.
        teenagerSwitchTile.drawTrendChart(strArray, values1, values2);

        // Status loading starts as soon as the view is built, independent of startMonitoring.
        teenagerSwitchTile.loadStatus( teenagerSwitchTile.deviceId);

        cards.add(teenagerSwitchTile);

        // Runs after every card has been added, so each card receives the device once its views
        // exist.
        bindCards(deviceInfo);

        return root;
    }

    /**
     * Rebinds all cards and, when the device status is 1, starts live updates. For any other
     * status it stops the poll chain instead. Safe to call before onCreateView: the tile null
     * checks and the empty cards list then skip the UI work.
     */
    public void startMonitoring() {
        if(deviceInfo == null) return;
        bindCards(deviceInfo);
        if (((DeviceInfo) deviceInfo.info).status==1) {//设备在线
         isPolling = true;
        App.Inst().getLongLinkBiz().callback.registerDeviceLiveData(deviceLiveDataCallback);

        App.Inst().getLongLinkBiz().callback.registerTeenagerStateLiveData(teenagerStateCallback);
        try {
            // Requests the live data stream for this device. Results come back through the
            // registered deviceLiveDataCallback, and a failure here does not stop polling from
            // starting.
            App.Inst().getDevice().requestDeviceLive(((DeviceInfo) deviceInfo.info).deviceId, new LiveRequestListener(ComputerDeviceFragment.this));
        } catch (Exception e) {
        }
        // Called directly, so the first CPU request happens now on the calling thread and later
        // ones follow every 10 seconds through handler.
        pollTask.run();
        } else {
            isPolling = false;
            isPolling = false;
            // Cancels the pending pollTask post, so an offline device leaves no repeating CPU
            // request behind.
            handler.removeCallbacks(pollTask);
        }


        if(teenagerSwitchTile != null){
            long current = System.currentTimeMillis();
            // When the panel is in its active mode and the cache holds a non-zero time for this
            // device, a gap of at least 10 from AppUtils.secondsBetween to now clears modeActive
            // and reloads the status, so a return after that long refreshes the panel.
            if(teenagerSwitchTile.modeActive && TeenagerStateCache.hasTime(teenagerSwitchTile.deviceId)
                    && TeenagerStateCache.getTime(teenagerSwitchTile.deviceId) != 0) {
                if(AppUtils.secondsBetween(TeenagerStateCache.getTime(teenagerSwitchTile.deviceId), current) >= 10){
                     Log.e("TeenagerSwitchTile", "resumeData"+AppUtils.secondsBetween(TeenagerStateCache.getTime(teenagerSwitchTile.deviceId).longValue(), current));
                    teenagerSwitchTile.modeActive = false;
                    teenagerSwitchTile.loadStatus( teenagerSwitchTile.deviceId);
                }
            }
        }
    }

    public void stopMonitoring() {
        // Unregisters only the device live data listener; the teenager listener stays registered
        // until onDestroyView.
        App.Inst().getLongLinkBiz().callback.unregisterDeviceLiveData(deviceLiveDataCallback);
        isPolling = false;
        // Removes the pending post, which ends the 10-second chain unless startMonitoring runs
        // again.
        handler.removeCallbacks(pollTask);
    }

    @Override
    public void onDestroyView() {
        // Both listeners are removed before the view is torn down, so callbacks that arrive later
        // no longer reach this fragment's callbacks through the long-link client.
        App.Inst().getLongLinkBiz().callback.unregisterDeviceLiveData(deviceLiveDataCallback);
        App.Inst().getLongLinkBiz().callback.unregisterTeenagerStateLiveData(teenagerStateCallback);

        super.onDestroyView();
    }


    public boolean isDeviceLoaded() {
        // deviceCard is set only when onCreateView builds the views, so this is false before then.
        return deviceCard != null;
    }

    public interface ComputerDeviceListener {
    }


}
