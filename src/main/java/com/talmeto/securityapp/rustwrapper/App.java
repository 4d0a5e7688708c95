/*
 * Holds the process-wide instance that owns one object per native-backed business area and
 * connects the native layer. Init must run before Inst returns non-null. The first Init builds the
 * instance and calls initRust, and every Init runs initImpl. initImpl makes a fresh BasicApi,
 * sends a JSON config to the native "state/init" call, and registers a long-link callback once.
 * restApp clears the instance, so the next Init builds a new one and calls initRust again.
 */
package com.talmeto.securityapp.rustwrapper;

import android.content.Context;

import com.talmeto.securityapp.rustwrapper.api.BasicApi;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkCallback;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import auth.AuthBiz;

import config.ServerConfig;

import app.device.DeviceRequester;

import http.HttpBiz;

import app.message.MessageBiz;

import openapi.OpenBiz;

import org.json.JSONObject;

import service.ServiceBiz;

import teenager.TeenagerBiz;

public class App {
    private static final String TAG = "App";
    private static App _app = null;

    private Context _context = null;
    private AuthBiz _authBiz = null;
    private HttpBiz _httpBiz = null;
    private DeviceRequester _deviceBiz = null;
    private ServiceBiz _serviceBiz = null;
    private MessageBiz _messageBiz = null;
    private LongLinkClient _longlinkBiz = null;
    private OpenBiz _openBiz = null;
    private TeenagerBiz _teenagerBiz = null;
    private BasicApi _basicApi = null;
    private String _deviceID = "";

    static {
        // Loads the native library when the class initializes, before initRust or any other native
        // method here can be reached.
        System.loadLibrary("qaxsecurity");
    }

    public App(Context c) {
        _context = c;

        _httpBiz = new HttpBiz();
        _authBiz = new AuthBiz();
        _deviceBiz = new DeviceRequester();
        _serviceBiz = new ServiceBiz();
        _messageBiz = new MessageBiz();
        _longlinkBiz = new LongLinkClient();
        _teenagerBiz = new TeenagerBiz();
        _openBiz = new OpenBiz();
    }

    /**
     * Repeated calls keep the existing App and its business objects but replace the BasicApi and
     * the device ID.
     */
    public static void Init(Context c, String rootPath, String deviceID) {
        if (_app == null) {
            _app = new App(c);
            initRust();
            _app.initImpl(rootPath, deviceID);
        } else {
            _app.initImpl(rootPath, deviceID);
        }
    }

    public static App Inst() {
        return _app;
    }

    private void initImpl(String rootPath, String deviceID) {
        _basicApi = new BasicApi();
        _basicApi.initApiEnv();
        _deviceID = deviceID;

        // If building the JSON throws, paramsStr stays empty and state/init is still called with
        // it.
        String paramsStr = "";
        try {
            JSONObject object = new JSONObject();

            object.put("root_path", rootPath);
            object.put("device_id", deviceID);
            object.put("http_url", ServerConfig.getInstance().getServerInfo().httpUrl);
            object.put("hostport", ServerConfig.getInstance().getServerInfo().hostPort);
            // The cipher key is a random UUID created once and stored in MMKV under a fixed key,
            // so later runs reuse the same value.
            MMKV kv = MMKV.defaultMMKV();
            String key = kv.getString("aab.sdowurqlajk", "");
            if (key.length() == 0) {
                key = UUID.randomUUID().toString();
                kv.putString("aab.sdowurqlajk", key);
            }
            object.put("cipher_key", key);
            paramsStr = object.toString();
            // 去掉 JSON 对 '/' 的转义
            paramsStr = paramsStr.replace("\\/","/");
        } catch (Exception e) {

        }

        // This call is synchronous, so Init blocks until the native side has handled state/init.
        _basicApi.invokeCallSync("state/init", paramsStr).isOk();

        // The callback lives on the LongLinkClient, which survives repeated Init calls, so it is
        // registered only once. Inst() is this object here because _app is assigned before
        // initImpl runs.
        if (_longlinkBiz.callback == null) {
            _longlinkBiz.callback = new LongLinkCallback();
            Inst().BasicApi().setLongLinkDelegateSync(_longlinkBiz.callback);
        }
    }

    /**
     * Drops only the Java reference; nothing else is released here.
     */
    public static void restApp() {
        _app = null;
    }

    public BasicApi BasicApi() { return _basicApi; }

    public AuthBiz getAuth() {
        return _authBiz;
    }

    public Context getContext() {
        return _context;
    }

    public DeviceRequester getDevice() {
        return _deviceBiz;
    }

    public String getDeviceID() {
        return _deviceID;
    }

    public HttpBiz getHttpBiz() {
        return _httpBiz;
    }

    public LongLinkClient getLongLinkBiz() {
        return _longlinkBiz;
    }

    public MessageBiz getMessageBiz() {
        return _messageBiz;
    }

    public OpenBiz getOpenBiz() { return _openBiz; }

    public ServiceBiz getServiceBiz() {
        return _serviceBiz;
    }

    public TeenagerBiz getTeenager() { return _teenagerBiz; }

    private static native void initRust();
}
