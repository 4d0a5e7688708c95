/*
 * Runs when a scan ends. If the result view shows the cancelling message, it clears the app list
 * and resets the header. Otherwise it saves the finish time in MMKV and shows the list with its
 * actions and the results.
 */
package app.scan;

import android.view.View;

import com.tencent.mmkv.MMKV;

public class ScanStopTask implements Runnable {
    public final ScanFragment owner;

    public ScanStopTask(ScanFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void run() {
        // A cancelled scan returns before the finish time is saved.
        if (this.owner.resultView != null
            && this.owner.activity.getString(StringIds.mo_scan_cancel_ing).equals(this.owner.resultView.getMessage())) {
            this.owner.appList.clear();
            ScanFragment.resetScanHeaderOf(this.owner);
            this.owner.resultView.showScanTime();
            this.owner.adapter.notifyDataSetChanged();
            return;
        }

        // Stores the finish time in milliseconds under the key "scan_mobile_time".
        MMKV.defaultMMKV().putLong("scan_mobile_time", System.currentTimeMillis());
        this.owner.systemScanView.restoreVisibility();
        this.owner.adapter.showActions = true;
        this.owner.adapter.notifyDataSetChanged();
        this.owner.updateScanResultView();
        this.owner.scanButton.setText(this.owner.activity.getString(StringIds.mo_scan_again));

        // The 800 ms delay lets the refreshed list lay out before scrolling to its bottom.
        this.owner.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScanStopTask.this.owner.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 800);
    }
}
