/*
 * Java side of a bridge to native code. Named calls go to the native invoke with a JSON string and
 * return a Response, whose JSON content is parsed into a map on success. Binary packages go
 * through sendPackage and return a BytesResponse. Async variants run the sync path on a cached
 * thread pool and pass the result to an optional callback on that worker thread. initApiEnv must
 * run first, or the pool is null.
 */
package com.talmeto.securityapp.rustwrapper.api;

import android.os.Looper;

import com.tencent.mars.xlog.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.util.AppUtils;

public class BasicApi {
    private static final String TAG = "BasicRustApi";
    /**
     * Stays null until initApiEnv runs.
     */
    private ExecutorService _executorPool = null;

    public BasicApi() {

    }

    public void initApiEnv() {
        _executorPool = Executors.newCachedThreadPool();
    }

    /**
     * The callback runs on a pool thread, not the main thread; a null callback makes the call
     * fire-and-forget.
     */
    public void invokeCallAsync(String name, String paramsStr, ResponseCallback callback) {
        final String tName = name;
        final String tParamsStr = paramsStr;
        final ResponseCallback tCallback = callback;

        _executorPool.execute(new Runnable() {
            @Override
            public void run() {
                Response response = invokeCallSync(tName, tParamsStr);
                if (tCallback != null) {
                    tCallback.onResponse(response);
                }
            }
        });
    }

    public Response invokeCallSync(String name, String paramsStr) {
        // debug 级别日志
        String msg = "start call " + name;
        Log.LogImp logImp = Log.getImpl();
        // Logs only when an xlog implementation is installed and its level for instance 0 is at
        // most 1.
        if (logImp != null && logImp.getLogLevel(0L) <= 1) {
            logImp.logD(0L, TAG, "", "", 0, android.os.Process.myPid(),
                    Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), msg);
        }

        Response response = invoke(name, paramsStr);
        // contentMap is filled only when errorCode is 0; a null Response is returned as is.
        if (response != null && response.errorCode == 0) {
            response.contentMap = AppUtils.jsonToMap(response.content);
        }
        return response;
    }

    /**
     * Sends {"is_foreground":true} or {"is_foreground":false}; JSON errors are swallowed.
     */
    public void notifyForeground(boolean isForeground) {
        try {
            JSONObject object = new JSONObject();
            object.put("is_foreground", isForeground);
            notifyForeground(object.toString());
        } catch (Exception e) {

        }
    }

    public void notifyNetworkChanged() {
        try {
            // The payload is always the empty object "{}".
            JSONObject object = new JSONObject();
            notifyNetworkChanged(object.toString());
        } catch (Exception e) {

        }
    }

    /**
     * The callback receives the BytesResponse on a pool thread; a null callback discards it.
     */
    public void sendPackageAsync(final String userID, final int cmd, final byte[] buf, final ValueCallback<BytesResponse> callback) {
        _executorPool.execute(new Runnable() {
            @Override
            public void run() {
                BytesResponse response = sendPackageSync(userID, cmd, buf);
                if (callback != null) {
                    callback.onResult(response);
                }
            }
        });
    }

    public BytesResponse sendPackageSync(String userID, int cmd, byte[] buf) {
        return sendPackage(userID, cmd, buf);
    }

    public boolean setLongLinkDelegateSync(ILongLinkCallback callback) {
        return setLongLinkDelegate(callback);
    }

    /**
     * Implemented in the native library that App loads.
     */
    private static native Response invoke(String name, String paramsStr);

    public static native void notifyForeground(String json);
    public static native void notifyNetworkChanged(String json);

    public static native boolean setLongLinkDelegate(ILongLinkCallback callback);
    public static native Response test();
    public static native BytesResponse sendPackage(String userID, int cmd, byte[] buf);
}
