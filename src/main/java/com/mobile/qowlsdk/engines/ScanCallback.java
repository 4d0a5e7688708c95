/*
 * Event contract for a scan run: the start path, a ready count of APKs, each app's result, error
 * codes and the end of the scan.
 */
package com.mobile.qowlsdk.engines;

import com.mobile.qowlsdk.entities.QowlAppInfo;

public interface ScanCallback
{
    void onStart(String path);
    void onReady(int apkCount);
    void onScanProgress(QowlAppInfo appInfo);
    void onError(int code, String info);

    void onScanEnd();
}
