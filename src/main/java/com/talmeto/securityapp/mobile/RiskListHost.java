package com.talmeto.securityapp.mobile;

import java.util.List;

import apkinfo.db.ApkInfoRepository;
import apkinfo.db.EliminateApkInfo;

/** Receives the loaded ignored items and hands them to the screen on its UI thread. */
public class RiskListHost implements ApkInfoRepository.ListCallback {
    public final IgoneRiskActivity.RiskLoader loader;

    public RiskListHost(IgoneRiskActivity.RiskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoaded(List<EliminateApkInfo> infos) {
        loader.activity.runOnUiThread(new RiskItemsUpdater(this, infos));
    }
}
