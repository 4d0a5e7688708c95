/*
 * Drives the scan result panel. showScanning switches to the progress layout with a path and a
 * title, and showResult switches back and sets the message. showScanTime picks that message from
 * the stored last-scan time. getMessage exposes the current message so the risk check can detect a
 * cancel in progress. The click handler either opens the ignore-list route or starts a type 3003
 * scan once storage permission is held.
 */
package app.risk.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import app.scan.ScanFragment;
import app.scan.ScanFragment.ScanFragmentResultListener;
import app.scan.StringIds;
import app.stats.AnalyticsHelper;
import router.core.Router;
import com.talmeto.securityapp.R;

public class ScanResultView implements View.OnClickListener {

    public View resultView, scanningView;
    public FrameLayout scanningLayout;
    public LinearLayout resultLayout;
    public TextView progressText, ignoreButton, scanTitle, messageText, detailText, viewAllText;

    public ScanResultListener listener;

    public Activity activity;

    public ScanResultView(Activity activity) {
        this.activity = activity;
    }

    public String getMessage() {
        return messageText.getText().toString();
    }

    public void showScanTime() {

        // An absent or zero stored time shows the mo_scan_null message. Otherwise the elapsed
        // whole days come from integer division by 86,400,000 ms. Example: 30.5 days gives 30 and
        // the long-ago message, while 29.9 days gives 29 and the mo_scan_null message.
        long lastScanTime = Long.valueOf(MMKV.defaultMMKV().getLong("scan_mobile_time", 0));
        boolean scanOverTime = false;
        if (lastScanTime != 0) {
            long nowTime = System.currentTimeMillis();
            int diff = (int) ((nowTime - lastScanTime) / (3600 * 24 * 1000));
            //如果diff大于等于30天
            if ((diff >= 30)) {
                scanOverTime = true;
            }
        }

        if (scanOverTime) {
            showResult(activity.getString(StringIds.mo_scan_time_long));
        } else {
            showResult(activity.getString(StringIds.mo_scan_null));
        }
    }

    public void showScanning(int scanType, String path, String mo_scan_quick) {
        resultView.setVisibility(View.GONE);

        scanningLayout.setVisibility(View.VISIBLE);
        scanningView.setVisibility(View.GONE);
        progressText.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);

        // An empty or null path keeps the previous progress text.
        if (!TextUtils.isEmpty(path)) {
            progressText.setText(path);
        }
        scanTitle.setText(mo_scan_quick);

        // Scan types other than 3003 and 3002 keep whatever message was shown before.
        if (scanType == 3003) {

            messageText.setText(activity.getString(StringIds.mo_scan_all_ing));

        } else if (scanType == 3002) {
            messageText.setText(activity.getString(StringIds.mo_scan_quick_ing));

        }
        messageText.setTextColor(Color.parseColor("#0860F7"));
    }

    public final void showResult(String result) {
        progressText.setVisibility(View.GONE);

        resultView.setVisibility(View.VISIBLE);

        scanningLayout.setVisibility(View.GONE);
        scanningView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        messageText.setText(result);
        messageText.setTextColor(Color.parseColor("#0860F7"));
    }


    public void updateIgnoreCount(int virusCount) {
        if (virusCount == 0) {
            ignoreButton.setText(activity.getString(StringIds.mo_scan_igone));
        } else {
            // A nonzero count is appended in parentheses, so 3 gives the label followed by (3).
            ignoreButton.setText(activity.getString(StringIds.mo_scan_igone) + "(" + virusCount + ")");
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_scan_igone) {
            Router.getInstance().createPostcard("/qaxmobile/igonerisk").navigate(activity, 3005);
        } else if (v.getId() == R.id.tv_scan_all) {
            if(listener!=null){
                ScanFragmentResultListener resultListener = (ScanFragmentResultListener) listener;
                ScanFragment fragment = resultListener.fragment;
                // Asks for storage access first; the full scan starts only when it is already granted
                boolean permissionRequested = false;
                try {
                    // checkSelfPermission returns 0 when the permission is granted. If the check
                    // throws, permissionRequested stays false and the full scan starts.
                    if (ContextCompat.checkSelfPermission(fragment.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        ActivityCompat.requestPermissions(fragment.activity, ScanFragment.storagePermissions, 3001);
                        permissionRequested = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!permissionRequested) {
                    resultListener.fragment.startScan(3003);
                    AnalyticsHelper.getInstance().trackEvent(resultListener.fragment.activity, "virus_all_scan_run", "virus_all_scan_run");
                }
            }
        }

    }

    public interface ScanResultListener {


    }
}
