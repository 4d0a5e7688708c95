/*
 * Runs once per scanned app to move the scan display forward. Each run increments the fragment's
 * progress counter and shows the app's name with a running count. It also shows a percentage and
 * updates the header's circular progress. If the result view shows the cancelling message, it
 * stops the SDK scan instead.
 */
package app.scan;

import android.view.View;

import com.mobile.qowlsdk.QowlSdk;
import com.mobile.qowlsdk.entities.QowlAppInfo;
import com.talmeto.securityapp.mobile.ui.ScanCircleProgress;
import app.risk.ui.ScanProgressView;
import risk.RiskUtils;

public class ScanProgressTask implements Runnable {
    public final ScanFragment owner;
    public final QowlAppInfo appInfo;

    public ScanProgressTask(ScanFragment fragment, QowlAppInfo info) {
        this.owner = fragment;
        this.appInfo = info;
    }

    @Override
    public void run() {
        String text;

        // Cancellation is read from the message text, so while cancelling no counter or view is
        // changed.
        if (this.owner.resultView != null
            && this.owner.activity.getString(StringIds.mo_scan_cancel_ing).equals(this.owner.resultView.getMessage())) {
            QowlSdk.getInstance().stopScan();
            return;
        }

        ScanFragment fragment = this.owner;
        int progress = ++fragment.progress;
        int reportedCount = fragment.reportedCount;
        // The shown count includes already reported items. For example, with progress 3,
        // reportedCount 2 and totalCount 10, the text reads name(5/12).
        int totalCount = fragment.totalCount + reportedCount;
        StringBuilder builder = new StringBuilder();
        QowlAppInfo info = this.appInfo;
        String name = info == null ? "" : RiskUtils.getDisplayName(20, info.getPath(), info.getAppName());
        builder.append(name).append("(").append(progress + reportedCount).append("/");
        text = builder.append(totalCount).append(")").toString();

        int scanned = this.owner.progress;
        int total = this.owner.totalCount;
        // Scanning fills the band from 40 to 100. With 5 of 10 scanned, 5*60/10 = 30, so "70" is
        // shown; a zero total shows "40".
        int textProgress = total == 0 ? 0 : (scanned * 60) / total;
        this.owner.resultView.showScanning(0, text, "" + (40 + textProgress));

        // The circle shows the share of the next item already
        scanned++;
        // With 5 of 10 scanned, the circle gets 6*100/10 = 60.
        int circleProgress = total == 0 ? 0 : (scanned * 100) / total;
        // While the result rounds to 0, the status icon and text stay visible and the circle stays
        // hidden.
        if (circleProgress != 0) {
            ScanProgressView header = this.owner.scanHeader;
            header.scanStatusIcon.setVisibility(View.INVISIBLE);
            header.scanStatusText.setVisibility(View.INVISIBLE);
            header.scanCircle.setVisibility(View.VISIBLE);
            ScanCircleProgress circle = header.scanCircle;
            circle.progress = circleProgress;
            circle.invalidate();
        }
        this.owner.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
