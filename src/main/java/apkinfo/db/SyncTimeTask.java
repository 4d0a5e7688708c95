/*
 * Measures how far the device clock is from network time and reports it to a
 * RiskCheckView.ProgressOwner. An NTP query with a 10,000 ms timeout gives server time, which
 * AppUtils.secondsBetween compares with System.currentTimeMillis. A failed query reports a
 * difference of 0.
 */
package apkinfo.db;

import android.os.SystemClock;
import android.util.Log;

import ntp.NtpClient;

import app.risk.ui.ProgressRunnable;
import app.risk.ui.RiskCheckView;

import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SyncTimeTask implements Runnable {

    public final ApkInfoRepository.ResultCallback callback;

    public SyncTimeTask(ApkInfoRepository repository, ApkInfoRepository.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        NtpClient client = new NtpClient();
        // 0 also marks failure: it stays 0 when the query fails, which later selects the
        // zero-difference branch.
        long res = 0;
        if (client.query("ntp.aliyun.com", 1000 * 10)) {
            // server time at the request, advanced by the time elapsed since then
            long nowAsPerDeviceTimeZone = SystemClock.elapsedRealtime() + client.ntpTime - client.ntpTimeReference;
            // Example: ntpTime 5,000 and ntpTimeReference 2,000, with elapsedRealtime now 2,300,
            // gives 5,300.
            res = nowAsPerDeviceTimeZone;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = simpleDateFormat.format(new Date(res));
            Log.e("TAG", "NTP" + format);
        }
        Long ntpTime = res;
        // callback must be a RiskCheckView.ProgressOwner. Any other ResultCallback throws
        // ClassCastException here.
        RiskCheckView.ProgressOwner timeCallback = (RiskCheckView.ProgressOwner) callback;
        int difference;
        if (ntpTime.longValue() != 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            Log.e("TAG", "mobile" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentTimeMillis)));
            Log.e("TAG", "" + AppUtils.secondsBetween(ntpTime.longValue(), currentTimeMillis));
            difference = AppUtils.secondsBetween(ntpTime, currentTimeMillis);
        } else {
            Log.e("TAG", "error");
            difference = 0;
        }
        // The result is posted to the owner's activity so ProgressRunnable runs on the UI thread,
        // not on this worker thread.
        timeCallback.riskView.activity.runOnUiThread(new ProgressRunnable(timeCallback, difference));
    }
}
