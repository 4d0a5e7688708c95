/*
 * Receives scan events from the scanning SDK for one ScanFragment and passes them on. onReady
 * stores the app count and hides the list actions. Progress items go to
 * ScanFragment.reportScanProgress, and onScanEnd records the virus_quick_scan event before handing
 * off to ScanFragment.onScanFinished.
 */
package app.scan;

import android.util.Log;

import com.mobile.qowlsdk.engines.ScanCallback;
import com.mobile.qowlsdk.entities.QowlAppInfo;

import app.stats.AnalyticsHelper;
import com.talmeto.securityapp.R.string;

public class QuickScanCallback implements ScanCallback {
    public QuickScanCallback(ScanFragment owner) {
        this.owner = owner;
    }
    public final ScanFragment owner;
    @Override
    public void onStart(String startTime) {

    }


    @Override
    public void onError(int code, String info) {
        Log.d("qowl_sdk_tag", "onError: " + code + "----" + info);
    }

    @Override
    public void onReady(int apkCount) {
        Log.d("qowl_sdk_tag", "onReady: " + apkCount);

        // These fields are written directly in the callback, while progress and end reach the
        // views through runOnUiThread.
        owner.totalCount = apkCount;
        owner.adapter.showActions = false;

    }

    @Override
    public void onScanProgress(QowlAppInfo qowlAppInfo) {
        ScanFragment.reportScanProgress(owner, qowlAppInfo);
    }

    @Override
    public void onScanEnd() {
        // The cancel-in-progress text is present only after the scan button's cancel branch set
        // it, so a scan the user stopped skips the event.
        if (owner.resultView != null && !owner.activity.getString(string.mo_scan_cancel_ing).equals(owner.resultView.getMessage())) {
            AnalyticsHelper.getInstance().trackEvent(owner.activity, "virus_quick_scan", "virus_quick_scan");
        }
        ScanFragment.onScanFinished(owner);
    }

}
