package com.mobile.qowlsdk.engines;

import com.mobile.qowlsdk.entities.QowlAppInfo;

/**
 * Receives scan lifecycle events from a scan engine, with one onScanProgress call per reported
 * QowlAppInfo.
 */
public interface ScanCallback
{
    void onStart(String str);
    void onReady(int num);
    void onScanProgress(QowlAppInfo appInfo);
    void onError(int num, String str);

    void onScanEnd();
}
