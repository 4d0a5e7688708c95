/*
 * Runs batch scans of APK paths on one background thread. Each path is first settled, where
 * possible, from a signature-certificate list or a path-keyed result cache, and whatever is left
 * goes to the local engine. The process-wide instance holds the Context, the pending cloud results
 * and the time of the last cache purge. scanPaths wraps the caller's callback in a
 * ScanResultCallback, which merges cloud results and caches every result it reports. For each
 * path, the signature MD5 is read from SharedPreferences or computed and stored there, then
 * matched against the list entries and finally looked up in AppInfoCache; resolved paths are
 * reported at once and removed from the batch.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.qowlsdk.engines.QowlLocalEngine;
import com.mobile.qowlsdk.engines.ScanCallback;
import com.mobile.qowlsdk.entities.BlackWhiteListInfo;
import com.mobile.qowlsdk.entities.QowlAppInfo;
import com.mobile.qowlsdk.entities.QowlScanInfo;

import app.apk.ApkUtils;
import cache.AppInfoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

public final class ScanManager {
    /**
     * Created lazily by getInstanceValue with double-checked locking; volatile so another thread
     * cannot see a half-built object through this field.
     */
    public volatile static ScanManager instance;
    /**
     * A single thread, so the bodies queued by scanPaths run one after another in submission
     * order.
     */
    public final static ExecutorService scanExecutor = Executors.newSingleThreadExecutor();
    /**
     * Runs the network-side ScanTask alongside the scan thread; a cached pool starts a new thread
     * when none is idle.
     */
    public final static ExecutorService workerPool = Executors.newCachedThreadPool();

    /**
     * Results handed to the next scan's callback for merging; the field is reset to empty as soon
     * as a scan takes them.
     */
    public List<? extends QowlAppInfo> cloudResults = Collections.emptyList();
    /**
     * Epoch millis of the last AppInfoCache purge; it starts at 0, so the first scan always
     * purges.
     */
    public long lastCleanupTime;
    /**
     * Must be set before scanPaths runs, because the scan uses it for the connectivity service,
     * SharedPreferences and the package manager.
     */
    public Context context;
    public ScanResultCallback resultCallback;

    public static final ScanManager getInstanceValue() {
        if (instance == null) {
            synchronized (ScanManager.class) {
                if (instance == null) {
                    instance = new ScanManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only queues the work and returns at once; results reach callback later through the
     * ScanResultCallback wrapper.
     */
    public void scanPaths(List<String> paths, ScanCallback callback) {
        scanExecutor.execute(() -> {
            // Each scan gets its own wrapper, which replaces the previous one in this field; the
            // current cloud results move into it, and clearing the field keeps them to this scan
            // only.
            resultCallback = new ScanResultCallback(cloudResults, callback);
            cloudResults = Collections.emptyList();

            // A copy-on-write copy lets the loop below remove resolved paths while iterating over
            // its snapshot, and the same list is shared with ScanTask; paths still in it after the
            // loop go to the local engine.
            final CopyOnWriteArrayList<String> safeList = new CopyOnWriteArrayList<>(paths);
            long currentTime = System.currentTimeMillis();

            // 60*60*1000*60 is 216,000,000 ms, i.e. 60 hours; the whole result cache is evicted
            // only once that much time has passed since the last purge.
            if (currentTime - lastCleanupTime > 60 * 60 * 1000 * 60) {
                if (AppInfoCache.instance == null) {
                    synchronized (AppInfoCache.class) {
                        if (AppInfoCache.instance == null) {
                            AppInfoCache.instance = new AppInfoCache();
                        }
                    }
                }
                AppInfoCache cache3 = AppInfoCache.instance;

                cache3.cache.evictAll();
                lastCleanupTime = currentTime;
            }

            // The string "connectivity" is Context.CONNECTIVITY_SERVICE; the network-side task
            // starts only when a connection is up or coming up, and otherwise the scan stays
            // local.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                workerPool.execute(new ScanTask(this, safeList));
            }

            // The count passed to onReady is the full batch, including paths that are later
            // settled from the list or the cache.
            resultCallback.onReady(safeList.size());

            for (String path : safeList) {
                if (BlackWhiteListManager.instance == null) {
                    synchronized (BlackWhiteListManager.class) {
                        if (BlackWhiteListManager.instance == null) {
                            BlackWhiteListManager.instance = new BlackWhiteListManager();
                        }
                    }
                }
                BlackWhiteListManager manager = BlackWhiteListManager.instance;
                QowlAppInfo result = null;

                if (manager != null) {
                    long certStartTime = System.currentTimeMillis();
                    if (AppInfoCache.instance == null) {
                        synchronized (AppInfoCache.class) {
                            if (AppInfoCache.instance == null) {
                                AppInfoCache.instance = new AppInfoCache();
                            }
                        }
                    }

                    // Mode 4 is Context.MODE_MULTI_PROCESS; the file maps a path to its
                    // signing-certificate MD5, so a path whose MD5 was found before skips the
                    // lookup below.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("QOWLCache", 4);
                    String appSignMd5 = sharedPreferences.getString(path, "");
                    // An empty value means the MD5 is not yet known; an empty MD5 is never stored,
                    // so a failed lookup is tried again on every scan.
                    if (TextUtils.isEmpty(appSignMd5)) {
                        long md5StartTime = System.currentTimeMillis();
                        appSignMd5 = "";
                        PackageManager packageManager = context.getPackageManager();
                        // Paths under /data are treated as installed apps; anything else,
                        // including an empty path, is read as a loose APK file.
                        boolean installedApk = !TextUtils.isEmpty(path) && StringsKt.startsWith(path, "/data", false);
                        signMd5:
                        {
                            PackageInfo packageInfo = null;
                            Signature signature = null;
                            if (installedApk) {
                                // Installed apps: the signature comes from the package manager
                                PackageManager archiveManager = context.getPackageManager();
                                String packageName;
                                try {
                                    // The archive is parsed only to learn its package name; a
                                    // failure or missing application info leaves the name empty.
                                    PackageInfo archiveInfo = archiveManager.getPackageArchiveInfo(path, 1);
                                    if (archiveInfo != null && archiveInfo.applicationInfo != null) {
                                        packageName = archiveInfo.packageName;
                                    } else {
                                        packageName = "";
                                    }
                                } catch (Throwable e) {
                                    packageName = "";
                                }
                                try {
                                    // An empty or uninstalled package name throws
                                    // NameNotFoundException, which leaves packageInfo null and the
                                    // MD5 empty.
                                    packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                                    // Only the first signer's certificate is hashed.
                                    signature = packageInfo.signatures[0];
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Other files: the signature is read from the file itself
                                try {
                                    // On success this leaves the labelled block at once, skipping
                                    // the fallback and the timing log; if it throws, appSignMd5
                                    // stays empty.
                                    appSignMd5 = ApkUtils.getApkSignMd5(path);
                                    break signMd5;
                                } catch (Throwable e) {
                                }
                            }
                            // packageInfo is non-null only after a successful installed-package
                            // lookup, so loose files never hash here.
                            if (packageInfo != null) {
                                appSignMd5 = ApkUtils.md5Hex(signature.toByteArray());
                            }
                            Log.i("getAppSignMd5",
                                    "getAppSignMd5  md5:" + appSignMd5 + "     filePath: " + path + "    time:"
                                    + (System.currentTimeMillis() - md5StartTime));
                        }
                        if (!TextUtils.isEmpty(appSignMd5)) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(path, appSignMd5);
                            // commit writes synchronously, so the stored value is on disk before
                            // the next path is handled.
                            editor.commit();
                        }
                    }

                    Log.i("BlackWhiteListManager",
                            "getResultForBWCertList  path:" + path + " appSignMd5: " + appSignMd5 + "     getMd5Time"
                            + (System.currentTimeMillis() - certStartTime));

                    // With no MD5 or an empty list, the path skips the list and goes straight to
                    // the cache lookup.
                    if (!TextUtils.isEmpty(appSignMd5)) {
                        ArrayList<BlackWhiteListInfo> certList = manager.entries;
                        if (certList != null && certList.size() >= 1) {
                            boolean matched = false;
                            // The first entry whose cert MD5 equals the app's MD5 decides the
                            // status; a non-numeric status makes parseInt throw out of the scan
                            // task.
                            int status = 1;
                            for (BlackWhiteListInfo listInfo : manager.entries) {
                                matched = Intrinsics.areEqual(listInfo.getCert_md5(), appSignMd5);
                                if (matched) {
                                    status = Integer.parseInt(listInfo.getStatus());
                                    break;
                                }
                            }

                            if (matched) {
                                // The list status selects the virus type of the result
                                QowlScanInfo scanInfo = null;
                                // Status 1 gives a result with no virus type, 2 gives Other and 3
                                // gives Riskware; any other value leaves result null, so the path
                                // falls through to the cache.
                                if (status == 1) {
                                    scanInfo = new QowlScanInfo(path);
                                    scanInfo.parseVirusInfo(context, (String) null);
                                } else if (status == 2) {
                                    scanInfo = new QowlScanInfo(path);
                                    scanInfo.parseVirusInfo(context, "Other");
                                } else if (status == 3) {
                                    scanInfo = new QowlScanInfo(path);
                                    scanInfo.parseVirusInfo(context, "Riskware");
                                }
                                result = scanInfo;
                                Log.i("BlackWhiteListManager", "getResultForBWCertList QowlScanInfo: " + result);
                            } else {
                                Log.i("BlackWhiteListManager", "getResultForBWCertList QowlScanInfo is null");
                                result = null;
                            }
                        }
                    }
                }

                // Second chance: a result reported by an earlier scan is looked up under its exact
                // path.
                if (result == null) {
                    Log.i("findForCached", "findForCached: " + safeList.size() + "     path:" + path);

                    if (AppInfoCache.instance == null) {
                        synchronized (AppInfoCache.class) {
                            if (AppInfoCache.instance == null) {
                                AppInfoCache.instance = new AppInfoCache();
                            }
                        }
                    }
                    AppInfoCache cache = AppInfoCache.instance;

                    Log.i("findForCached", "get: " + cache.cache.size());
                    result = cache.cache.get(path);

                    Log.i("findForCached", "result:" + result);
                }

                // Settled paths are reported right away, with onStart first so the wrapper's timer
                // is set, and then dropped from the batch; remove drops only the first copy of a
                // duplicated path.
                if (result != null) {
                    resultCallback.onStart(path);
                    resultCallback.onScanProgress(result);
                    safeList.remove(path);
                }
            }

            // The engine receives only the unresolved paths and reports through the same wrapper,
            // so its results are also merged and cached; with no engine instance, those paths get
            // no result.
            QowlLocalEngine engine = QowlLocalEngine.Companion.getInstance();
            if (engine != null) {
                engine.scanPathList(safeList, resultCallback);
            }
        });
    }
}
