/*
 * Hands each repository lookup result to the activity's UI thread wrapped in a TaskRunnable, then
 * starts a second lookup keyed by a string resource whose result goes to ScanErrorCallback.
 */
package app.risk.ui;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.EliminateApkInfo;
import app.auth.flow.TaskRunnable;
import app.scan.StringIds;

public class ScanCompleteCallback implements ApkInfoRepository.InfoCallback {
    public final RiskCheckView owner;

    public ScanCompleteCallback(RiskCheckView owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(EliminateApkInfo info) {
        owner.activity.runOnUiThread(new TaskRunnable(this, info));
        ApkInfoRepository.getInstance(owner.activity).findByPathAsync(owner.activity.getString(StringIds.mo_on_time), new ScanErrorCallback(owner));
    }
}
