/*
 * Runs one cloud scan of a list of file paths and hands the detected threats to the controller's
 * result callback. It builds the request with the shared CloudScanRequestBuilder and executes it
 * on the current thread. It keeps only replies that name a virus and pairs each scanned file with
 * the first reply whose hash matches. The matches become QowlAppInfo results that are written to
 * resultCallback.mCloudScanResult. If anything throws, the callback is left untouched. An
 * unsuccessful response still delivers an empty list.
 */
package app.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mobile.qowlsdk.QowlSdk;
import com.mobile.qowlsdk.entities.QowlAppInfo;
import com.mobile.qowlsdk.entities.QowlAppInfoFactory;
import com.mobile.qowlsdk.entities.QowlScanPackageBean;
import com.mobile.qowlsdk.net.entities.ResultCheckApks;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Response;

import zion.styx.apk.Apk.CheckApks;

public final class ScanTask implements Runnable {

    public final ScanManager controller;
    /**
     * File paths to scan. buildScanCall reads them, and they are not modified here.
     */
    public final CopyOnWriteArrayList<String> paths;

    public ScanTask(ScanManager controller, CopyOnWriteArrayList<String> paths) {
        this.controller = controller;
        this.paths = paths;
    }

    @Override
    public void run() {
        // Double-checked locking on the class creates the shared builder once even when several
        // tasks start together.
        if (CloudScanRequestBuilder.instance == null) {
            synchronized (CloudScanRequestBuilder.class) {
                if (CloudScanRequestBuilder.instance == null) {
                    CloudScanRequestBuilder.instance = new CloudScanRequestBuilder();
                }
            }
        }

        ArrayList<QowlAppInfo> cloudScanResult = null;
        CloudScanRequestBuilder builder = CloudScanRequestBuilder.instance;
        if (builder != null) {
            CopyOnWriteArrayList<String> paths = this.paths;
            try {
                ArrayList<CheckApks.Query> queries = new ArrayList<>();
                ArrayList<QowlScanPackageBean> pathList = new ArrayList<>();
                cloudScanResult = new ArrayList<>();
                QowlSdk qowlSdk = QowlSdk.instance;
                Context context = qowlSdk.getContext();
                // pathList and queries are filled by buildScanCall before execute sends the
                // request. pathList is then used below to pair files with replies.
                Response<ResultCheckApks> execute = builder.buildScanCall(context, paths, pathList, queries).execute();
                if (execute.isSuccessful()) {
                    Gson gson = new Gson();
                    ResultCheckApks resultCheckApks = execute.body();
                    Log.i("QowlCloudEngine", "onResponse: " + gson.toJson(resultCheckApks));
                    // Iteration over a CopyOnWriteArrayList works on a snapshot, so the loop can
                    // remove elements without a ConcurrentModificationException.
                    CopyOnWriteArrayList<ResultCheckApks.RepliesBean> repliesBeans = new CopyOnWriteArrayList<>();
                    if (resultCheckApks != null) {
                        repliesBeans.addAll(resultCheckApks.getReplies());
                        for (ResultCheckApks.RepliesBean replie : repliesBeans) {
                            // Replies whose virus name is null or empty are dropped, since they
                            // report no detection.
                            if (TextUtils.isEmpty(replie.getSecurity().getVirus_name()))
                                repliesBeans.remove(replie);
                        }
                        Log.i("QowlCloudEngine", "onResponse: " + gson.toJson(repliesBeans));
                    }
                    for (QowlScanPackageBean path : pathList) {
                        Log.i("QowlCloudEngine", "onResponse: " + path);
                        for (ResultCheckApks.RepliesBean replie : repliesBeans) {
                            // Only the first file hash listed in each reply is compared.
                            String other = replie.getSecurity().getFile_hashes().get(0).getSha1().toString();
                            String sha1 = path.getSha1();
                            Log.i("QowlCloudEngine", "onResponse other:  " + other);
                            Log.i("QowlCloudEngine", "onResponse sha1:  " + sha1);
                            // Both sides hold Base64 text, and the comparison ignores letter case.
                            if (path.getSha1().equalsIgnoreCase(other)) {
                                QowlAppInfo qowlAppInfo;
                                // Without an extra block, the fake info and developer fields are
                                // passed as empty strings.
                                if (replie.getExtra() == null) {
                                    qowlAppInfo = QowlAppInfoFactory.INSTANCE.createCloudQwlAppInfo(context,
                                            path.getPath(), replie.getSecurity().getVirus_name(), "", "");
                                } else {
                                    qowlAppInfo = QowlAppInfoFactory.INSTANCE.createCloudQwlAppInfo(context,
                                            path.getPath(), replie.getSecurity().getVirus_name(), replie.getExtra().getFake_info(), replie.getExtra().getDeveloper());
                                }
                                if (!TextUtils.isEmpty(qowlAppInfo.getVirusName())) {
                                    cloudScanResult.add(qowlAppInfo);
                                }
                                // Stops at the first matching reply, so each file yields at most
                                // one result.
                                break;
                            }
                        }
                    }
                }
                Log.i("QowlScanner", "scanPathList: " + cloudScanResult.size());
            } catch (Throwable e) {
                e.printStackTrace();
                // Reset to null so that a failed scan leaves any earlier result in the callback in
                // place.
                cloudScanResult = null;
            }
        }

        ScanResultCallback resultCallback = controller.resultCallback;
        // After an unsuccessful response cloudScanResult is an empty, non-null list, so it still
        // replaces the previous result.
        if (resultCallback != null && cloudScanResult != null) {
            resultCallback.mCloudScanResult = cloudScanResult;
        }
    }

}
