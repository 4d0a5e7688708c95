/*
 * Wraps the caller's ScanCallback for one scan. Each result is swapped for a cloud result with the
 * same path when one exists, stored in AppInfoCache under its path, and then forwarded. The other
 * events pass straight through whenever a callback is present.
 */
package app.scan;

import android.util.Log;

import com.mobile.qowlsdk.engines.ScanCallback;
import com.mobile.qowlsdk.entities.QowlAppInfo;
import com.mobile.qowlsdk.entities.QowlScanInfo;

import cache.AppInfoCache;

import java.util.List;
import kotlin.text.StringsKt;

public final class ScanResultCallback implements ScanCallback {

    /**
     * Set by each onStart; the progress log measures time since the most recent start.
     */
    public long startTime;
    /**
     * Counts forwarded results, but it is incremented only inside the progress log, so it stays 0
     * when callback is null.
     */
    public int scanCount;
    /**
     * Cloud results for this scan, fixed at construction; an empty list turns the merge off.
     */
    public List<? extends QowlAppInfo> mCloudScanResult;
    public final ScanCallback callback;

    public ScanResultCallback(List<? extends QowlAppInfo> mCloudScanResult, ScanCallback callback) {
        this.mCloudScanResult = mCloudScanResult;
        this.callback = callback;
    }

    @Override
    public void onError(int e, String message) {
        if (this.callback != null) {
            this.callback.onError(e, message);
            Log.i("QowlScanner", "onError");
        }

    }

    @Override
    public void onScanProgress(QowlAppInfo qwlAppInfo) {
        Log.i("QowlScanner", "mCloudScanResult: " + this.mCloudScanResult.size());

        boolean noCloudResult = this.mCloudScanResult.isEmpty();

        // noCloudResult ^ true is simply its negation.
        if (noCloudResult ^ true) {
            QowlAppInfo result = rulingVirusApp(this.mCloudScanResult, qwlAppInfo);
            if (result != null) {
                qwlAppInfo = result;
            }
        }

        if (qwlAppInfo != null) {
            // Caching under the path lets a later scan settle the same file from AppInfoCache
            // without the engine; results that came from the list or the cache are stored again
            // too.
            this.putCache(qwlAppInfo);
        }

        if (this.callback != null) {
            Log.i("QowlScanner", "callbackScanProgress  path:" + qwlAppInfo.getPath() + "    name:" + qwlAppInfo.getAppName() + "  virus:" + qwlAppInfo.getRawVirusName() + "    scanTime:" + (System.currentTimeMillis() - this.startTime) + "Millis" + "  count:" + ++this.scanCount + "    scanfrom:" + ((QowlScanInfo) qwlAppInfo).getScanFrom());
            this.callback.onScanProgress(qwlAppInfo);
        }

    }

    // Prefers the cloud result for the same path over the local one
    private QowlAppInfo rulingVirusApp(List<? extends QowlAppInfo> cloudScanResult, QowlAppInfo qwlAppInfo) {
        boolean ruling = cloudScanResult.isEmpty() ^ true;

        if (ruling) {
            for (QowlAppInfo info : cloudScanResult) {
                // The comparison is case-sensitive and the first matching cloud entry wins; with
                // no match, the local result is returned unchanged.
                if (StringsKt.equals(info.getPath(), qwlAppInfo.getPath(), false)) {
                    Log.i("QowlScanner", "rulingVirusApp  cloud: " + info.getPath());
                    return info;
                }
            }
        }

        Log.i("QowlScanner", "rulingVirusApp  local: " + qwlAppInfo.getPath());

        return qwlAppInfo;
    }

    private final void putCache(QowlAppInfo qwlAppInfo) {
        if (AppInfoCache.instance == null) {
            synchronized (AppInfoCache.class) {
                if (AppInfoCache.instance == null) {
                    AppInfoCache.instance = new AppInfoCache();
                }
            }
        }
        AppInfoCache cache = AppInfoCache.instance;

        final String key = qwlAppInfo.getPath();
        final QowlAppInfo value = qwlAppInfo;

        Log.i("findForCached", "put: " + key + ",qowlAppInfo: " + value);
        // A later result for the same path overwrites the earlier one.
        cache.cache.put(key, value);
    }

    @Override
    public void onReady(final int totalResultCount) {
        if (this.callback != null) {
            this.callback.onReady(totalResultCount);
            Log.i("QowlScanner", "onReady");
        }

    }

    @Override
    public void onScanEnd() {
        if (this.callback != null) {
            this.callback.onScanEnd();
            Log.i("QowlScanner", "onScanEnd");
        }

    }

    @Override
    public void onStart(final String path) {
        this.startTime = System.currentTimeMillis();
        if (this.callback != null) {
            Log.i("QowlScanner", "callbackScanStart  path:" + path);
            this.callback.onStart(path);
        }

    }
}
