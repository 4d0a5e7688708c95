/*
 * Runs the virus-scan screen. onViewCreated builds three parts by hand: a device-check header
 * (RiskCheckView), a result panel (ScanResultView) and an app list (AppListAdapter). It also
 * initializes the scanning SDK once per fragment instance and requests a cloud update of the virus
 * database. SDK callbacks come in through the static reportScanProgress and onScanFinished, which
 * post work to the UI thread. Those tasks and the listeners change shared public counters such as
 * dangerCount and the appList, and updateScanResultView renders them. onAttach must run before
 * onViewCreated, and onViewCreated before startScan, because each step uses what the earlier one
 * set.
 */
package app.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.qowlsdk.QowlSdk;
import com.mobile.qowlsdk.entities.QowlAppInfo;
import com.talmeto.securityapp.mobile.ui.ScanCircleProgress;

import java.util.ArrayList;
import java.util.List;

import app.risk.ui.AppListAdapter;
import app.risk.ui.RiskCheckView;
import app.risk.ui.ScanProgressView;
import app.risk.ui.ScanResultView;
import app.risk.ui.ScanStartCallback;
import apkinfo.db.ApkInfoRepository;
import apkinfo.db.EliminateApkInfo;
import apkinfo.db.LoadAllTask;
import app.stats.AnalyticsHelper;
import app.util.AppUtils;
import app.auth.flow.TaskRunnable;
import risk.RiskUtils;

import com.talmeto.securityapp.R.drawable;
import com.talmeto.securityapp.R.id;
import com.talmeto.securityapp.R.layout;
import com.talmeto.securityapp.R.mipmap;
import com.talmeto.securityapp.R.string;

public class ScanFragment extends Fragment implements View.OnClickListener, AppListAdapter.AppActionListener {

    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //应用列表适配器
    public AppListAdapter adapter;
    public Activity activity;
    public TextView scanButton;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public ScanProgressView scanHeader;
    public RiskCheckView systemScanView;

    public ScanResultView resultView;
    //展示头布局LinearLayout
    public LinearLayout topContainer;
    public int selectedPosition;
    /**
     * Set from the SDK's onReady count and reset to zero by startScan.
     */
    public int totalCount = 0;
    public View mainBackground;
    /**
     * -1 means the SDK has not been initialized by this instance; otherwise it holds the value
     * init returned.
     */
    public int virusDbStatus = -1;

    /**
     * The same list instance is handed to the adapter, and startScan clears it in place, so the
     * adapter always sees the current contents.
     */
    public List<QowlAppInfo> appList = new ArrayList<>();

    //扫描
    public int reportedCount = 0;
    /**
     * Danger items counted in the current scan. A dangerous screen check adds one and a confirmed
     * solve removes one; at zero, updateScanResultView shows the safe state.
     */
    public int dangerCount = 0;

    public int progress = 0;
    /**
     * Stays 0 until the first startScan; the scan button reads it to choose between a first quick
     * scan and repeating the last type.
     */
    public int scanType;
    public Handler handler = null;

    /**
     * Number of stored records found by the latest countVirusRecords run; it is pushed to the
     * result panel's ignore count.
     */
    public int virusCount = 0;


    public ScanFragment() {
        // Required empty public constructor
        Log.d("MobileFragment", "");
    }

    /**
     * Static wrapper that lets other classes reach the private resetScanHeader.
     */
    public static void resetScanHeaderOf(ScanFragment fragment) {
        fragment.resetScanHeader();
    }

    /**
     * A progress task is posted for every item. A second task is posted only when the item has a
     * virus name and the repository has no record for its path. That lookup runs synchronously on
     * the calling thread, before the second post.
     */
    public static void reportScanProgress(ScanFragment fragment, QowlAppInfo info) {
        fragment.activity.runOnUiThread(new ScanProgressTask(fragment, info));
        if (!TextUtils.isEmpty(info.getVirusName()) && ApkInfoRepository.getInstance(fragment.activity).findByPath(info.getPath()) == null) {
            fragment.activity.runOnUiThread(new TaskRunnable(fragment, info));
        }
    }

    public static void onScanFinished(ScanFragment fragment) {
        // Scan completion is handled on the UI thread through ScanStopTask rather than in the SDK
        // callback.
        fragment.activity.runOnUiThread(new ScanStopTask(fragment));
    }

    /**
     * Lowers dangerCount by one without checking it against zero, then redraws the result panel
     * from the new count.
     */
    public final void decrementDangerAndRefresh() {
        dangerCount--;
        updateScanResultView();
    }


    @Override
    public void onClick(View v) {
    }


    public final void startScan(final int type) {
        // Counters and the list are cleared before any UI change. notifyDataSetChanged right after
        // clear keeps the RecyclerView from holding positions of removed items.
        progress = 0;
        totalCount = 0;
        appList.clear();
        adapter.notifyDataSetChanged();
        reportedCount = 0;
        dangerCount = 0;
        scanType = type;
        scanButton.setBackgroundResource(drawable.mo_scan_end);
        // The button text doubles as the scan state: the click handler compares it with this
        // cancel string to decide whether to stop or start.
        scanButton.setText(activity.getString(string.mo_scan_cancel));
        scanButton.setTextColor(Color.parseColor("#0860F7"));
        scanHeader.showSafe();
        // Resets the device-check counts and hides the main status, so results from the previous
        // scan do not carry over.
        systemScanView.riskCount = 0;
        systemScanView.ignoreCount = 0;
        systemScanView.statusText.setVisibility(View.INVISIBLE);
        systemScanView.mainStatusIcon.setVisibility(View.INVISIBLE);
        // Asks the repository, on its own schedule, for a record keyed by the screen-protection
        // string; ScanStartCallback receives the answer for the device-check view.
        ApkInfoRepository.getInstance(systemScanView.activity).findByPathAsync(systemScanView.activity.getString(string.mo_screen_protection), new ScanStartCallback(systemScanView));


        resultView.showScanning(type, activity.getString(string.mo_equipment_status), "35");
        // A new listener is installed for each scan and keeps its type. It updates this fragment's
        // dangerCount directly.
        systemScanView.listener = new ScanFragmentListener(this, type) {
            @Override
            public void onScanScreenFinish(boolean isDangerous) {
                // The panel is redrawn even for a safe result, so the finished screen check always
                // shows its final state.
                if (isDangerous) {
                    dangerCount++;
                }
                updateScanResultView();
            }

            @Override
            public void onSolveScreenClick(boolean isConfirm) {
                // Only a confirmed solve lowers the count; a declined one leaves the panel
                // unchanged.
                if (isConfirm) {
                    dangerCount--;
                    updateScanResultView();
                }
            }
        };


    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. Nearly every other method in this
        // class reads this field.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout.fragment_mobile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(id.ry_mobile);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives appList and this fragment as its action listener; the later header
        // and notify calls depend on this instance.
        adapter = new AppListAdapter(appList, activity, this);

        scrollView = view.findViewById(id.ns_main);


        topContainer = view.findViewById(id.ly_ns_top);
        // The device-check view is built in code and bound field by field to the inflated
        // layout_ns_top. All ten ignore and setting buttons share it as their click listener.
        systemScanView = new RiskCheckView(activity);
        LinearLayout topView = (LinearLayout) LayoutInflater.from(systemScanView.activity).inflate(layout.layout_ns_top, topContainer, false);
        topView.findViewById(id.tv_ignoe_screen).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_setting_screen).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_ignoe_dv).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_setting_dv).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_ignoe_root).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_setting_root).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_ignoe_control).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_setting_control).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_ignoe_time).setOnClickListener(systemScanView);
        topView.findViewById(id.tv_setting_time).setOnClickListener(systemScanView);
        // Every RiskCheckView field bound here must be set before resetScanHeader and startScan
        // run, since both use them without null checks.
        systemScanView.progressBar = (ProgressBar) topView.findViewById(id.pb_phone_loading);
        systemScanView.screenStatusText = (TextView) topView.findViewById(id.tv_system_wait);
        systemScanView.screenIcon = (ImageView) topView.findViewById(id.iv_mo_scan_system);
        systemScanView.screenStatusIcon = (ImageView) topView.findViewById(id.iv_system_result);
        systemScanView.statusText = (TextView) topView.findViewById(id.tv_phone_wait);
        systemScanView.mainIcon = (ImageView) topView.findViewById(id.iv_mo_scan_phone);
        systemScanView.mainStatusIcon = (ImageView) topView.findViewById(id.iv_phone_result);
        systemScanView.screenItemLayout = (LinearLayout) topView.findViewById(id.ly_pay_error);
        systemScanView.devItemLayout = (LinearLayout) topView.findViewById(id.ly_dv_setting);
        systemScanView.rootItemLayout = (LinearLayout) topView.findViewById(id.ly_root_setting);
        systemScanView.controlItemLayout = (LinearLayout) topView.findViewById(id.ly_control_setting);
        systemScanView.timeItemLayout = (LinearLayout) topView.findViewById(id.ly_time_setting);
        systemScanView.devActionLayout = (LinearLayout) topView.findViewById(id.ly_dv_error_setting);
        systemScanView.rootActionLayout = (LinearLayout) topView.findViewById(id.ly_root_error_setting);
        systemScanView.controlActionLayout = (LinearLayout) topView.findViewById(id.ly_control_error_setting);
        systemScanView.screenActionLayout = (LinearLayout) topView.findViewById(id.ly_pay_error_setting);
        systemScanView.timeActionLayout = (LinearLayout) topView.findViewById(id.ly_control_time_setting);
        topContainer.addView(topView);
        // The no-argument Handler binds to the Looper of the thread running onViewCreated.
        handler = new Handler();

        //顶部
        FrameLayout resultContainer = (FrameLayout) view.findViewById(id.fr_scan_result);
        // The result panel is wired the same way: a plain object whose view fields are filled from
        // layout_sacn_result before the layout is added to its container.
        resultView = new ScanResultView(activity);
        LinearLayout resultLayout = (LinearLayout) LayoutInflater.from(activity).inflate(layout.layout_sacn_result, resultContainer, false);
        resultView.scanningLayout = (FrameLayout) resultLayout.findViewById(id.fr_scan_loading);
        resultView.resultView = resultLayout.findViewById(id.fr_scan_safe);
        resultView.scanningView = resultLayout.findViewById(id.fr_scan_danger);
        resultView.messageText = (TextView) resultLayout.findViewById(id.tv_scan_result);
        resultView.progressText = (TextView) resultLayout.findViewById(id.tv_progress_info);
        resultView.ignoreButton = (TextView) resultLayout.findViewById(id.tv_scan_igone);
        resultView.viewAllText = (TextView) resultLayout.findViewById(id.tv_scan_all);
        resultView.scanTitle = (TextView) resultLayout.findViewById(id.tv_scan_num);
        resultView.resultLayout = (LinearLayout) resultLayout.findViewById(id.ly_control);
        resultView.ignoreButton.setOnClickListener(resultView);
        resultView.viewAllText.setOnClickListener(resultView);
        resultView.showScanTime();
        resultContainer.addView(resultLayout);
        mainBackground = view.findViewById(id.view_scan_main_bg);
        resultView.listener = new ScanFragmentResultListener(this) {
            @Override
            public void onSolveClick(boolean isConfirm) {
                if (isConfirm) {
                    dangerCount--;
                    updateScanResultView();
                }
            }

            @Override
            public void onViewAllClick() {
                // Showing all entries reloads the stored record count, switches the adapter to
                // eliminated entries stamped with the current database version, then scrolls to
                // the bottom so they are in view.
                countVirusRecords();
                adapter.showEliminated = true;
                adapter.virusDbCurrentTime = QowlSdk.getInstance().getVirusDbVersion();
                adapter.notifyDataSetChanged();
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };

        scanButton = view.findViewById(id.tv_mo_scan);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A match means a scan is running. Stopping sets the message to the
                // cancel-in-progress text, and the scan callbacks check for that text to skip
                // their completion event.
                if (activity.getString(string.mo_scan_cancel).equals(scanButton.getText().toString())) {
                    Log.d("TAG", "暂停扫描");
                    QowlSdk.getInstance().stopScan();
                    resultView.messageText.setText(resultView.activity.getString(string.mo_scan_cancel_ing));
                    // A scanType of 3003 records the cancel-all event; any other type records the
                    // plain cancel event.
                    if (scanType == 3003) {
                        AnalyticsHelper.getInstance().trackEvent(activity, "virus_cancel_allscan", "virus_cancel_allscan");
                    } else {
                        AnalyticsHelper.getInstance().trackEvent(activity, "virus_cancel_scan", "virus_cancel_scan");
                    }

                } else {
                    // With no earlier scan, a 3002 scan starts. Otherwise the last type runs
                    // again, and only 3003 and 3002 record a re-scan event.
                    if (scanType == 0) {
                        startScan(3002);
                        AnalyticsHelper.getInstance().trackEvent(activity, "virus_quick_scan_run", "virus_quick_scan_run");
                    } else {
                        startScan(scanType);
                        if (scanType == 3003) {
                            AnalyticsHelper.getInstance().trackEvent(activity, "virus_re_scan_all", "virus_re_scan_all");
                        } else if (scanType == 3002) {
                            AnalyticsHelper.getInstance().trackEvent(activity, "virus_re_scan", "virus_re_scan");
                        }
                    }
                }
            }
        });

        // The -1 guard limits SDK init and the cloud update to the first view creation of this
        // fragment instance; a recreated view reuses the stored status.
        if (virusDbStatus == -1) {
            virusDbStatus = QowlSdk.getInstance().init(activity, RiskUtils.getServerUrl(), "YOUR_QOWL_APP_ID");
            Log.d("qowl_sdk_tag", "初始化病毒库" + QowlSdk.getInstance().getVirusDbVersion() + "--" + AppUtils.formatTimestamp(QowlSdk.getInstance().getVirusDbVersion()));
            // An empty server URL skips the database update and only writes a log line.
            if (!TextUtils.isEmpty(RiskUtils.getServerUrl())) {
                Log.d("qowl_sdk_tag", "update");
                QowlSdk.getInstance().updateVirusDbCloud(new VirusDbUpdateListener(this));
            } else {
                Log.d("qowl_sdk_tag", "地址空无法升级");
            }
        }
        QowlSdk.getInstance().setCanCloudScan(true);
        // Loads the stored record count in the background; the result reaches the panel later on
        // the UI thread.
        countVirusRecords();

        // Must stay last, because it uses scanButton, recyclerView and adapter, which are all
        // assigned above.
        resetScanHeader();
    }

    /**
     * Returns the header and button to their idle look. It inflates a fresh header row for the
     * adapter on each call, reusing one ScanProgressView object but rebinding its view fields.
     */
    private void resetScanHeader() {
        systemScanView.screenIcon.setImageDrawable(systemScanView.activity.getDrawable(mipmap.mo_scan_system));
        systemScanView.screenStatusIcon.setVisibility(View.INVISIBLE);
        systemScanView.screenStatusText.setVisibility(View.VISIBLE);
        systemScanView.screenItemLayout.setVisibility(View.GONE);
        systemScanView.mainIcon.setImageDrawable(systemScanView.activity.getDrawable(mipmap.mo_scan_phone));
        systemScanView.mainStatusIcon.setVisibility(View.INVISIBLE);
        systemScanView.statusText.setVisibility(View.VISIBLE);
        systemScanView.screenItemLayout.setVisibility(View.GONE);
        systemScanView.rootItemLayout.setVisibility(View.GONE);
        systemScanView.controlItemLayout.setVisibility(View.GONE);
        systemScanView.devItemLayout.setVisibility(View.GONE);
        systemScanView.timeItemLayout.setVisibility(View.GONE);

        scanButton.setBackgroundResource(drawable.mo_start_button_bg);
        scanButton.setText(activity.getString(string.mo_scan_quick));
        scanButton.setTextColor(Color.parseColor("#ffffff"));
        // The adapter is set again on each reset, so the list is rebuilt with the new header view.
        recyclerView.setAdapter(adapter);
        if (scanHeader == null) {
            scanHeader = new ScanProgressView(activity);
        }
        LinearLayout headView = (LinearLayout) LayoutInflater.from(scanHeader.activity).inflate(layout.layout_mobile_head, recyclerView, false);
        scanHeader.scanIcon = (ImageView) headView.findViewById(id.iv_mo_scan_target);
        scanHeader.scanStatusIcon = (ImageView) headView.findViewById(id.iv_target_result);
        scanHeader.scanStatusText = (TextView) headView.findViewById(id.tv_target_wait);
        scanHeader.scanCircle = (ScanCircleProgress) headView.findViewById(id.scan_circle_progress);
        scanHeader.showSafe();
        adapter.headerView = headView;
        // Reports one inserted item at position 0 for the new header row.
        adapter.notifyItemRangeInserted(0, 1);
        // With the item animator removed, header and list updates are drawn without animation.
        recyclerView.setItemAnimator(null);
    }


    /**
     * Loads every stored record on the repository executor. A null or empty result sets virusCount
     * to 0; a list of 3 sets it to 3 and later shows 3 as the ignore count.
     */
    public final void countVirusRecords() {
        ApkInfoRepository repository = ApkInfoRepository.getInstance(activity);
        ApkInfoRepository.ListCallback callback = new ApkInfoRepository.ListCallback() {
            @Override
            public void onLoaded(List<EliminateApkInfo> appInfoBeans) {
                if (appInfoBeans != null && appInfoBeans.size() != 0) {


                    virusCount = appInfoBeans.size();
                } else {
                    virusCount = 0;


                }
                // The panel update is posted to the UI thread and skipped when the activity or
                // result panel is not yet set.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resultView != null) {
                                resultView.updateIgnoreCount(virusCount);
                            }
                        }
                    });
                }
            }
        };
        ApkInfoRepository.executor.execute(new LoadAllTask(repository, callback));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume takes only the head of the settings queue, so one entry is handled per
        // return from a settings screen. Names not listed below are dropped.
        if (systemScanView != null && systemScanView.settingQueue.size() != 0) {
            String source = systemScanView.settingQueue.poll();
            if (source.equals("check_screen")) {
                systemScanView.checkScreenSecurity(activity);
                systemScanView.restoreVisibility();
                // The check is rerun and visibility restored before the result is read;
                // onItemSettingsReturned runs only when the stored flag for that key is true.
                if (systemScanView.checkResults.get("check_screen")) {
                    systemScanView.onItemSettingsReturned("check_screen");
                }
            } else if (source.equals("check_dev")) {
                systemScanView.checkDeveloperOptions(activity);
                systemScanView.restoreVisibility();
                if (systemScanView.checkResults.get("check_dev")) {
                    systemScanView.onItemSettingsReturned("check_dev");
                }
            } else if (source.equals("check_control")) {
                systemScanView.checkDeviceAdminComponents(activity);
                systemScanView.restoreVisibility();
                if (systemScanView.checkResults.get("check_control")) {
                    systemScanView.onItemSettingsReturned("check_control");
                }
            } else if (source.equals("check_root")) {
                // Unlike the branches above, the root check does not call restoreVisibility.
                systemScanView.checkRootStatus();
                if (systemScanView.checkResults.get("check_root")) {
                    systemScanView.onItemSettingsReturned("check_root");
                }
            } else if (source.equals("check_time")) {
                // The time check takes a separate path through loadInBackground instead of reading
                // checkResults.
                systemScanView.loadInBackground(0);
            }
        }
    }

    /**
     * The result panel follows dangerCount, while the list header follows appList. So one
     * dangerous screen check with no flagged apps shows the danger panel beside a header that
     * still shows success.
     */
    public final void updateScanResultView() {
        if (dangerCount == 0) {
            mainBackground.setBackgroundResource(mipmap.mo_scan_pagebg);
            resultView.showResult(resultView.activity.getString(string.mo_scan_succcess));
        } else {
            mainBackground.setBackgroundResource(mipmap.mo_scan_page_bg_danger);
            resultView.resultView.setVisibility(View.GONE);
            resultView.scanningLayout.setVisibility(View.GONE);
            resultView.scanningView.setVisibility(View.VISIBLE);
            resultView.progressText.setVisibility(View.GONE);
            resultView.resultLayout.setVisibility(View.VISIBLE);
            // The count is formatted into mo_scan_result; a dangerCount of 2 fills the string's
            // placeholder with "2".
            resultView.messageText.setText(String.format(resultView.activity.getString(string.mo_scan_result), "" + dangerCount));
            resultView.messageText.setTextColor(Color.parseColor("#FF2B5A"));
        }
        if (appList != null && appList.size() != 0) {
            scanHeader.showDanger();
        } else {
            scanHeader.scanIcon.setImageDrawable(scanHeader.activity.getDrawable(mipmap.mo_scan_target));
            scanHeader.scanStatusIcon.setVisibility(View.VISIBLE);
            scanHeader.scanStatusIcon.setImageDrawable(scanHeader.activity.getDrawable(mipmap.mo_check_success));
            scanHeader.scanStatusText.setVisibility(View.INVISIBLE);
            scanHeader.scanCircle.setVisibility(View.INVISIBLE);
        }
    }

    /** RiskCheckView's listener during a scan: the fragment and the type of the scan. */
    public abstract static class ScanFragmentListener implements RiskCheckView.RiskCheckListener {
        /**
         * The fragment whose counters the startScan implementation changes.
         */
        public final ScanFragment fragment;
        /**
         * The scan type passed to startScan when this listener was created.
         */
        public final int scanType;

        public ScanFragmentListener(ScanFragment fragment, int scanType) {
            this.fragment = fragment;
            this.scanType = scanType;
        }

        public abstract void onScanScreenFinish(boolean isDangerous);

        public abstract void onSolveScreenClick(boolean isConfirm);
    }

    /** ScanResultView's listener: the fragment whose scans its buttons start. */
    public abstract static class ScanFragmentResultListener implements ScanResultView.ScanResultListener {
        /**
         * The fragment whose counters and list the onViewCreated implementation changes.
         */
        public final ScanFragment fragment;

        public ScanFragmentResultListener(ScanFragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onSolveClick(boolean isConfirm);

        public abstract void onViewAllClick();
    }
}
