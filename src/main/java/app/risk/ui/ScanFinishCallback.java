/*
 * Posts each lookup result, paired with this callback, to the owner activity's UI thread as a
 * TaskRunnable; it starts no further lookup.
 */
package app.risk.ui;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.EliminateApkInfo;
import app.auth.flow.TaskRunnable;

public class ScanFinishCallback implements ApkInfoRepository.InfoCallback {
    public final RiskCheckView owner;

    public ScanFinishCallback(RiskCheckView owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(EliminateApkInfo info) {
        owner.activity.runOnUiThread(new TaskRunnable(this, info));
    }
}
