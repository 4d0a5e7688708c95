/*
 * Handles the result of the virus-database cloud update started in ScanFragment.onViewCreated. On
 * success code 0 it calls SDK init again with the same arguments, logs the new database version,
 * and shows it in a long toast; any other code is only logged.
 */
package app.scan;

import android.util.Log;
import android.widget.Toast;

import com.mobile.qowlsdk.QowlSdk;
import com.mobile.qowlsdk.update.VirusUpdateCallback;

import app.util.AppUtils;
import risk.RiskUtils;

public class VirusDbUpdateListener implements VirusUpdateCallback {
    public final ScanFragment owner;

    public VirusDbUpdateListener(ScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(int code, String dbVersion) {
        Log.d("qowl_sdk_tag", "onFinish code: " + code + dbVersion);
        // Only code 0 leads to re-init and the toast; owner.activity must be non-null for both.
        if (code == 0) {
            QowlSdk.getInstance().init(owner.activity, RiskUtils.getServerUrl(), "YOUR_QOWL_APP_ID");
            Log.d("qowl_sdk_tag", "成功" + AppUtils.formatTimestamp(QowlSdk.getInstance().getVirusDbVersion()));
            Toast.makeText(owner.activity, "病毒库已升级: " + AppUtils.formatTimestamp(QowlSdk.getInstance().getVirusDbVersion()), Toast.LENGTH_LONG).show();
        }
    }
}
