/*
 * Runs device risk checks for screen lock, USB debugging, root and active device admins, and
 * records each outcome in checkResults. A failed check shows its row and a passed check hides it.
 * refreshSummary turns the map into the main icon and riskCount. onCheckFinished copies riskCount
 * and ignoreCount into the scan fragment and then starts the app scan. Each row button either
 * marks its item ignored, which updates the map and the fragment's counts, or queues the item's
 * key and opens a system settings screen. The public view fields must be assigned before any check
 * or refresh runs.
 */
package app.risk.ui;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import util.CommonUtils;

import com.mobile.qowlsdk.QowlSdk;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.SyncTimeTask;
import risk.RiskUtils;
import app.scan.DrawableIds;
import app.scan.FullScanCallback;
import app.scan.QuickScanCallback;
import app.scan.ScanFragment;
import app.scan.ScanFragment.ScanFragmentListener;
import app.scan.StringIds;
import app.stats.AnalyticsHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import com.talmeto.securityapp.R;

public class RiskCheckView implements View.OnClickListener {

    /**
     * These keys are shared by checkResults and settingQueue. In this class KEY_TIME is written
     * only by its ignore button, never by a check.
     */
    private static final String KEY_SCREEN = "check_screen";
    private static final String KEY_DEV = "check_dev";
    private static final String KEY_ROOTED = "check_root";
    private static final String KEY_CONTROL = "check_control";
    private static final String KEY_TIME = "check_time";

    /**
     * The listener must be a ScanFragmentListener, because onCheckFinished and both item callbacks
     * cast it. A null listener skips every fragment update.
     */
    public RiskCheckListener listener;
    public Activity activity;
    /**
     * ignoreCount rises only through increaseIgnoreCount. riskCount is overwritten on every
     * refreshSummary.
     */
    public int ignoreCount = 0;
    public int riskCount = 0;

    public TextView screenStatusText, statusText;
    public LinearLayout screenItemLayout, devItemLayout, timeItemLayout, rootItemLayout, controlItemLayout,
            screenActionLayout, timeActionLayout, rootActionLayout, controlActionLayout, devActionLayout;
    public ImageView screenIcon, screenStatusIcon, mainIcon, mainStatusIcon;
    public ProgressBar progressBar;

    /**
     * Holds the keys of items whose settings screen was opened, in tap order. Tapping the same
     * settings button twice queues that key twice.
     */
    public Queue<String> settingQueue = new LinkedList<>();
    /**
     * true means the item passed or was ignored, and false means it is at risk. A key that was
     * never written is not counted by refreshSummary.
     */
    public Map<String, Boolean> checkResults = new HashMap<>();

    public RiskCheckView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pre-increments the view's ignoreCount and returns the new value, so the first call returns
     * 1.
     */
    public static int increaseIgnoreCount(RiskCheckView view) {
        return ++view.ignoreCount;
    }

    // Hands the device check result to the scan page, then starts the pending app scan
    public static void onCheckFinished(RiskCheckView view) {
        // The summary is refreshed first so riskCount is current before it is copied into the
        // fragment's dangerCount.
        view.refreshSummary();
        RiskCheckListener listener = view.listener;
        if (listener != null) {
            int riskCount = view.riskCount;
            int ignoreCount = view.ignoreCount;
            ScanFragmentListener scanListener = (ScanFragmentListener) listener;
            ScanFragment fragment = scanListener.fragment;
            fragment.dangerCount = riskCount;
            fragment.reportedCount = ignoreCount;
            // When the result message already equals the cancel-in-progress string, the scan is
            // ended through onScanFinished and no app scan starts. A null resultView skips this
            // test, and the code goes on to the scan start.
            if (fragment.resultView != null && fragment.activity.getString(StringIds.mo_scan_cancel_ing).equals(scanListener.fragment.resultView.getMessage())) {
                ScanFragment.onScanFinished(scanListener.fragment);
            } else {
                int scanType = scanListener.scanType;
                // Any scanType other than 3002 or 3003 copies the counts but starts no scan.
                if (scanType == 3002) {
                    ScanFragment quickFragment = scanListener.fragment;
                    QowlSdk.getInstance().scanInstallApps(new QuickScanCallback(quickFragment));
                } else if (scanType == 3003) {
                    ScanFragment fullFragment = scanListener.fragment;
                    QowlSdk.getInstance().scanAll(new FullScanCallback(fullFragment));
                }
            }
        }
    }

    /**
     * Counts the false entries, except for the screen item, which sets screenStatus instead. So a
     * failed lock screen adds to riskCount but never switches the main icon to danger. Example:
     * screen false and dev false, with the rest true, gives noIgnerCount 1, screenStatus 1,
     * riskCount 2 and the danger icon. Screen false alone gives the success icon and riskCount 1.
     */
    public final void refreshSummary() {
        int noIgnerCount = 0;
        int screenStatus = 0;
        for (Map.Entry<String, Boolean> entry : checkResults.entrySet()) {
            if (entry.getKey().equals(KEY_SCREEN) && !checkResults.get(KEY_SCREEN)) {
                screenStatus = 1;
            } else if (!entry.getValue()) {
                noIgnerCount++;
            }
        }
        if (noIgnerCount == 0) {
            mainIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_scan_phone));
            mainStatusIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_check_success));
            mainStatusIcon.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.INVISIBLE);
        } else {
            mainIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_scan_phone_danger));
            mainStatusIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_check_error));
            mainStatusIcon.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.INVISIBLE);

        }
        riskCount = noIgnerCount + screenStatus;

    }





    /**
     * Developer Options
     */
    public final void checkDeveloperOptions(Activity activity) {
        // The flag read is ADB_ENABLED, the USB debugging setting. An unset value defaults to 0
        // and counts as off.
        boolean devEnabled = Settings.Secure.getInt(activity.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) > 0;
        if (devEnabled) {

            checkResults.put(KEY_DEV, false);
            devItemLayout.setVisibility(View.VISIBLE);
            // A flagged row keeps its action buttons hidden until restoreVisibility shows them.
            // The same pattern applies to the screen, root and control rows.
            devActionLayout.setVisibility(View.INVISIBLE);

        } else {
            checkResults.put(KEY_DEV, true);
            devItemLayout.setVisibility(View.GONE);

        }
    }


    public final void checkDeviceAdminComponents(Activity activity) {

        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // getActiveAdmins returns null when no admin is active, so null and an empty list are both
        // treated as safe.
        List<ComponentName> adminList = dpm.getActiveAdmins();


        if (adminList == null || adminList.size() == 0) {

            // markControlSafe is shared with the ignore button, so a clean check and an ignore
            // leave the same state.
            markControlSafe();
        } else {

            checkResults.put(KEY_CONTROL, false);
            controlItemLayout.setVisibility(View.VISIBLE);
            controlActionLayout.setVisibility(View.INVISIBLE);


        }

    }


    public final void checkRootStatus() {
        boolean isRoot = CommonUtils.isRooted();
        if (isRoot) {
            rootItemLayout.setVisibility(View.VISIBLE);
            rootActionLayout.setVisibility(View.INVISIBLE);

            checkResults.put(KEY_ROOTED, false);
        } else {

            checkResults.put(KEY_ROOTED, true);
            rootItemLayout.setVisibility(View.GONE);

        }
    }

    public final void checkScreenSecurity(Activity activity) {

        KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // isKeyguardSecure is true for a PIN, pattern or password, or a locked SIM. A swipe lock
        // or no lock counts as at risk.
        if (km.isKeyguardSecure()) {

            checkResults.put(KEY_SCREEN, true);
            showScreenSafe();
        } else {
            screenItemLayout.setVisibility(View.VISIBLE);
            screenActionLayout.setVisibility(View.INVISIBLE);


            screenIcon.setImageDrawable(this.activity.getDrawable(DrawableIds.mo_scan_sytem_danger));
            screenStatusIcon.setVisibility(View.VISIBLE);
            screenStatusIcon.setImageDrawable(this.activity.getDrawable(DrawableIds.mo_check_error));
            screenStatusText.setVisibility(View.INVISIBLE);

            checkResults.put(KEY_SCREEN, false);

        }
    }


    /**
     * Used both by a passed check and by an ignored screen item. It sets the success icon, then
     * hides the whole row.
     */
    public void showScreenSafe() {
        screenIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_scan_system));
        screenStatusIcon.setVisibility(View.VISIBLE);
        screenStatusIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_check_success));
        screenStatusText.setVisibility(View.INVISIBLE);
        screenItemLayout.setVisibility(View.GONE);

    }

    /**
     * Shows action buttons only for rows still VISIBLE after the checks. Rows set to GONE keep
     * their buttons hidden.
     */
    public void restoreVisibility() {
        if (screenItemLayout.getVisibility() == View.VISIBLE) {

            screenActionLayout.setVisibility(View.VISIBLE);
        }

        if (rootItemLayout.getVisibility() == View.VISIBLE) {
            rootActionLayout.setVisibility(View.VISIBLE);

        }


        if (controlItemLayout.getVisibility() == View.VISIBLE) {
            controlActionLayout.setVisibility(View.VISIBLE);
        }

        if (devItemLayout.getVisibility() == View.VISIBLE) {
            devActionLayout.setVisibility(View.VISIBLE);
        }

        if (timeItemLayout.getVisibility() == View.VISIBLE) {
            timeActionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the spinner, then runs SyncTimeTask on the repository's shared executor. The retry
     * argument is handed to ProgressOwner as its mode, and ProgressOwner is the callback for the
     * Long result.
     */
    public final void loadInBackground(int retry) {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }

        ApkInfoRepository repository = ApkInfoRepository.getInstance(activity);

        ApkInfoRepository.ResultCallback<Long> resultCallback = new ProgressOwner(this, retry);

        ApkInfoRepository.executor.execute(new SyncTimeTask(repository, resultCallback));
    }

    /**
     * Recomputes riskCount from checkResults, then has the fragment lower its danger count.
     * checkResults is not changed here, so the caller must update it first.
     */
    public final void onItemSettingsReturned(String key) {
        refreshSummary();
        if (listener != null) {
            ScanFragment fragment = ((ScanFragmentListener) listener).fragment;
            fragment.decrementDangerAndRefresh();
        }
    }

    /**
     * Expects the caller to have already set the item true in checkResults, so the refreshed
     * summary reflects the ignore. It then raises the fragment's count by one for the ignore label
     * and lowers the danger count.
     */
    public final void onItemIgnored(String key) {
        refreshSummary();
        if (listener != null) {
            ScanFragmentListener scanListener = (ScanFragmentListener) listener;
            ScanFragment fragment = scanListener.fragment;
            // The label uses the fragment's virusCount, not this view's ignoreCount.
            fragment.resultView.updateIgnoreCount(++fragment.virusCount);
            scanListener.fragment.decrementDangerAndRefresh();
        }
    }

    @Override
    public void onClick(View view) {


        // Each ignore button works in the same order: mark the key true, hide the row, report the
        // skip through RiskUtils, then call onItemIgnored. This order lets refreshSummary see the
        // new value.
        if (view.getId() == R.id.tv_ignoe_screen) {

            checkResults.put(KEY_SCREEN, true);
            showScreenSafe();
            RiskUtils.reportSkipRisk(StringIds.mo_screen_protection,  StringIds.mo_pay_environment, activity);

            onItemIgnored(KEY_SCREEN);
        } else if (view.getId() == R.id.tv_setting_screen) {
            // Each settings button queues its key before launching the screen, and leaves
            // checkResults unchanged.
            settingQueue.offer(KEY_SCREEN);

            // API 30 and up opens biometric enrollment, API 28 to 29 opens fingerprint enrollment,
            // and older versions open the main settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_BIOMETRIC_ENROLL));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_FINGERPRINT_ENROLL));
            } else {
                activity.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            }

            AnalyticsHelper.getInstance().trackEvent(activity, "virus_risk_fix_setting", activity.getResources().getString(StringIds.mo_screen_protection));

        } else if (view.getId() == R.id.tv_ignoe_dv) {

            checkResults.put(KEY_DEV, true);
            devItemLayout.setVisibility(View.GONE);
            RiskUtils.reportSkipRisk(StringIds.mo_on_debugging, StringIds.mo_equipment_status, activity);

            onItemIgnored(KEY_DEV);
        } else if (view.getId() == R.id.tv_setting_dv) {
            settingQueue.offer(KEY_DEV);

            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK starts the developer settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            AnalyticsHelper.getInstance().trackEvent(activity, "virus_risk_fix_setting", activity.getResources().getString(StringIds.mo_on_debugging));
        } else if (view.getId() == R.id.tv_ignoe_root) {

            checkResults.put(KEY_ROOTED, true);
            rootItemLayout.setVisibility(View.GONE);
            RiskUtils.reportSkipRisk(StringIds.mo_on_root,  StringIds.mo_equipment_status, activity);

            onItemIgnored(KEY_ROOTED);
        } else if (view.getId() == R.id.tv_setting_root) {

            settingQueue.offer(KEY_ROOTED);

            Log.e("TAG", Build.BRAND);
            // On API 29 and up, an explicit activity in the com.google.android.gms package is
            // started. If that throws, the exception is printed and no screen opens, but the key
            // stays queued and the event is still tracked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName("com.google.android.gms", "com.google.android.gms.backup.component.BackupSettingsActivity");
                    intent.setComponent(componentName);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                activity.startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS));
            }

            AnalyticsHelper.getInstance().trackEvent(activity, "virus_risk_fix_setting", activity.getResources().getString(StringIds.mo_on_root));
        } else if (view.getId() == R.id.tv_ignoe_control) {

            markControlSafe();
            RiskUtils.reportSkipRisk(StringIds.mo_on_equipment, StringIds.mo_equipment_status, activity);

            onItemIgnored(KEY_CONTROL);
        } else if (view.getId() == R.id.tv_setting_control) {
            settingQueue.offer(KEY_CONTROL);

            Intent intent = new Intent();
            // Opens the system device-admin list by explicit component name. Where that class is
            // not an exported activity, the security settings, which list the device admins, open.
            ComponentName componentName = new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings");
            intent.setComponent(componentName);
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            }

            AnalyticsHelper.getInstance().trackEvent(activity, "virus_risk_fix_setting", activity.getResources().getString(StringIds.mo_on_equipment));
        } else if (view.getId() == R.id.tv_ignoe_time) {

            checkResults.put(KEY_TIME, true);
            timeItemLayout.setVisibility(View.GONE);
            RiskUtils.reportSkipRisk(StringIds.mo_on_time,  StringIds.mo_equipment_status, activity);
            onItemIgnored(KEY_TIME);
        } else if (view.getId() == R.id.tv_setting_time) {

            settingQueue.offer(KEY_TIME);
            activity.startActivity(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));

            AnalyticsHelper.getInstance().trackEvent(activity, "virus_risk_fix_setting", activity.getResources().getString(StringIds.mo_on_time));
        }

    }

    /**
     * Stores true for the control item and removes its row. It is reached both from a clean admin
     * check and from the ignore button.
     */
    public final void markControlSafe() {
        checkResults.put(KEY_CONTROL, true);
        controlItemLayout.setVisibility(View.GONE);

    }


    /** The clock check's callback: the view it reports to and its mode (1 while a scan runs). */
    public static class ProgressOwner implements ApkInfoRepository.ResultCallback<Long> {
        public final RiskCheckView riskView;
        public final int mode;

        public ProgressOwner(RiskCheckView riskView, int mode) {
            this.riskView = riskView;
            this.mode = mode;
        }
    }

    /**
     * Marker type with no methods. Every use in this class casts it to ScanFragmentListener, so
     * any other implementation fails with ClassCastException.
     */
    public interface RiskCheckListener {

    }


}
