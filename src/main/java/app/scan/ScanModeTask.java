/*
 * Collects the paths for one scan mode and passes them to ScanManager.scanPaths, which queues the
 * actual scan.
 */
package app.scan;

import android.os.Environment;

import com.mobile.qowlsdk.engines.ScanCallback;

import app.apk.ApkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ScanModeTask implements Runnable {
    public final int mode;
    public final ScanManager scanManager;
    public final ScanCallback callback;

    public ScanModeTask(ScanManager scanManager, ScanCallback callback, int mode) {
        this.mode = mode;
        this.scanManager = scanManager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        List paths;
        // Mode 0 scans installed third-party apps first and then APK files found under external
        // storage; mode 1 scans only installed apps, and any other value scans only the storage
        // files.
        switch (this.mode) {
            case 0:
                File storageDirectory = Environment.getExternalStorageDirectory();
                List apkFiles = ApkUtils.findApkFiles(storageDirectory.getAbsolutePath());
                // Reads scanManager.context, so the manager's Context must already be set when
                // this runs.
                String[] installedPaths = ApkUtils.getThirdPartyApkPaths(scanManager.context);
                paths = new ArrayList(Arrays.asList(installedPaths));
                paths.addAll(apkFiles);
                scanManager.scanPaths(paths, this.callback);
                break;
            case 1:
                String[] appList = ApkUtils.getThirdPartyApkPaths(scanManager.context);
                paths = new ArrayList(Arrays.asList(appList));
                scanManager.scanPaths(paths, this.callback);
                break;
            default:
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                paths = ApkUtils.findApkFiles(externalStorageDirectory.getAbsolutePath());
                scanManager.scanPaths(paths, this.callback);
                break;
        }

    }
}
