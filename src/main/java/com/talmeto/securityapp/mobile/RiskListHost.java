package com.talmeto.securityapp.mobile;

import java.util.List;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.EliminateApkInfo;

/** Receives the loaded ignored items and hands them to the screen on its UI thread. */
public class RiskListHost implements ApkInfoRepository.ListCallback {
    public final IgoneRiskActivity.RiskLoader this$1;

    public RiskListHost(IgoneRiskActivity.RiskLoader loader) {
        this.this$1 = loader;
    }

    @Override
    public void onLoaded(List<EliminateApkInfo> infos) {
        this$1.this$0.runOnUiThread(new RiskItemsUpdater(this, infos));
    }
}
