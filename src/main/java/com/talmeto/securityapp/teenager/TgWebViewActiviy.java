package com.talmeto.securityapp.teenager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import util.CommonUtils;

import ui.ActivityStack;
import app.web.jsbridge.WebViewJsBridge;

import com.google.protobuf.InvalidProtocolBufferException;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;
import com.talmeto.securityapp.teenager.model.JsResponseData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

import lannolor.client_api.TeenagerApi$TeenagerOpMessage;
import com.talmeto.securityapp.R;

public class TgWebViewActiviy extends BasicActivity {
    private static final String TAG = "TgWebViewActiviy";
    public String pageUrl;
    public String deviceId;
    public String title;
    public boolean fullscreen = false;

    /**
     * fileUrlPrefix followed by appHost forms the prefix whose requests shouldInterceptRequest
     * answers from assets.
     */
    public String fileUrlPrefix = "file://";
    /**
     * Assets folder of the current local app, derived in onCreate; it stays empty for remote
     * pages.
     */
    public String localBasePath = "";
    public String appHost = "";
    public WebView  webView;
    public WebViewJsBridge jsBridge;

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        Intent intent = getIntent();
        if(intent != null){
            // The intent must supply a non-null url extra, because pageUrl.startsWith is called
            // below without a null check.
            pageUrl = intent.getStringExtra("url");
            deviceId = intent.getStringExtra("deviceId");
            title = intent.getStringExtra("title");
            fullscreen = intent.getBooleanExtra("fullscreen", false);
        }

        setContentView(R.layout.activity_tg_webview);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // In fullscreen the toolbar is hidden and the up button is never enabled, so the back key
        // is the only exit handled here.
        if (fullscreen) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        webView = ( WebView)findViewById(R.id.contentWebView);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);//允许WebView访问文件数据
        webSetting.setUseWideViewPort(true);//将视图放大或缩小到所需大小
        webSetting.setLoadWithOverviewMode(true);//加载页面以概览模式

        //不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Pushed here and popped again in popAndFinish, so the two must stay paired.
        ActivityStack activityStack = ActivityStack.getInstance();
        ((Stack) activityStack.stack).push(this);
        Log.d("pushActivity","activityStack:"+((Stack) activityStack.stack).size());

        jsBridge = new WebViewJsBridge(this, webView,deviceId);
        // Pages reach the bridge as the global JavaScript object QaxJs; it is added before loadUrl
        // so that the first page load already sees it.
        webView.addJavascriptInterface(jsBridge, "QaxJs");

        if(pageUrl.startsWith("qax://")){
            String assetsRootPathPrefix = "qax://";
            //----appid format----
            /*
                qax://telegramwebtest.asim/ok.js
                qax://telegramwebtest.asim/ok.js?a=b&b=c
                qax://telegramwebtest.asim/ok.js?a=b#mya
                qax://telegramwebtest.asim/ok.js#mya
            */
            String url = pageUrl;
            if (pageUrl.startsWith(assetsRootPathPrefix)) {
                String sub = pageUrl.substring(assetsRootPathPrefix.length());
                if (!sub.contains("/")) {
                    String app_id_prefix = assetsRootPathPrefix + CommonUtils.getHost(pageUrl);
                    url = app_id_prefix + "/" + pageUrl.substring(app_id_prefix.length());
                } else {
                    url = pageUrl;
                }
                url = url.replace(assetsRootPathPrefix, "file://");
            }
            //取应用ID中第一个"."之后、"/"或"?"之前的部分作为assets下的根目录
            String tempTopPath = "";
            if (pageUrl.startsWith(assetsRootPathPrefix)) {
                int rootLength = pageUrl.indexOf(".") + 1;
                String sub = pageUrl.substring(rootLength);
                tempTopPath = pageUrl.substring(rootLength, (sub.contains("/") ? sub.indexOf("/") : sub.contains("?") ? sub.indexOf("?") : sub.length()) + rootLength);
            }
            localBasePath = tempTopPath;
            appHost = CommonUtils.getHost(pageUrl);

            // Only local apps get the intercepting client; remote pages use a plain WebViewClient,
            // which keeps link navigation inside this WebView.
            webView.setWebViewClient(webViewClient);
            pageUrl = url;
            webView.loadUrl(url);
        }
        else {
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(pageUrl);
        }

        if(!TextUtils.isEmpty(title)){
            setToolbarTitle(title);
        }else{
            setToolbarTitle("");
        }
        // Paired with the unregister in onDestroy.
        App.Inst().getLongLinkBiz().callback.registerNotifyJSLiveData(notifyObserver);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.e(TAG, "onReceivedError" + error.getDescription() + "url:" + request.getUrl());
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        //从assets中读取本地资源替代文件请求
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.d(TAG, "请求文件--" + url);
            // Only the app's own pages are read from assets; remote resources load normally.
            if (!url.startsWith(fileUrlPrefix + appHost)) {
                return super.shouldInterceptRequest(webView, request);
            }
            InputStream inputStream = null;
            String localUrl = localBasePath + "/index.html";
            if (url.endsWith(".html") || url.endsWith(".htm") ||
                    url.endsWith(".css") || url.endsWith(".js")
                    || url.endsWith(".ico") || url.endsWith(".png")
                    || url.endsWith(".gif")
                    || url.endsWith(".jpg") || url.endsWith(".webp") || url.endsWith(".jpeg")
            ) {
                String capture = url.substring((fileUrlPrefix + appHost).length());
                localUrl = localBasePath + capture;
            }


            // A failed open is only logged, leaving inputStream null for the responses built
            // below.
            try {
                inputStream = getResources().getAssets().open(localUrl);
                Log.d(TAG, "本地路径--" + localUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }

            WebResourceResponse response = null;
            // The MIME type is chosen from the extension of the requested URL, and the first match
            // returns. ".html", ".htm" and ".ico" requests pass through these checks without a
            // match.
            if (url.endsWith(".css")) {
                response = new WebResourceResponse("text/css", "utf-8", inputStream);
                return response;
            }
            if (url.endsWith(".js")) {
                response = new WebResourceResponse("text/javascript", "utf-8", inputStream);
                return response;
            }

            if (url.endsWith(".png")) {
                response = new WebResourceResponse("image/png", "utf-8", inputStream);
                return response;
            }
            if (url.endsWith(".gif")) {
                response = new WebResourceResponse("image/gif", "utf-8", inputStream);
                return response;
            }
            if (url.endsWith(".jpg")) {
                response = new WebResourceResponse("image/jpeg", "utf-8", inputStream);
                return response;
            }
            if (url.endsWith(".jpeg")) {
                response = new WebResourceResponse("image/jpeg", "utf-8", inputStream);
                return response;
            }
            if (url.endsWith(".webp")) {
                response = new WebResourceResponse("image/webp", "utf-8", inputStream);
                return response;
            }
            if (url.equals(pageUrl)) {
                response = new WebResourceResponse("text/html", "utf-8", inputStream);
                return response;
            }

            CommonUtils.closeQuietly(inputStream);
            return super.shouldInterceptRequest(webView, request);
        }
    };

    /**
     * Turns long-link data into a JSON message for the page; if the bytes cannot be parsed, the
     * message is dropped without telling the page. The page receives
     * {"cmd":cmd,"data":{sendDeviceID, receiveDeviceID, opType, enable, gid}} through responseJs,
     * with 0 as the first argument.
     */
    public LongLinkClient.JsDataListener notifyObserver = new LongLinkClient.JsDataListener() {
        @Override
        public void onJsData(String fromUser, int cmd, byte[] data) {
            JsResponseData jsResponseData = jsBridge.getResponseData();
            JSONObject jsonRes = new JSONObject();
            TeenagerApi$TeenagerOpMessage notify = null;
            try {
                notify = TeenagerApi$TeenagerOpMessage.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            if (notify == null) {
                return;
            }
            try {
                JSONObject rs = new JSONObject();
                rs.put("sendDeviceID", notify.getSendDeviceId());
                rs.put("receiveDeviceID", notify.getReceiveDeviceId());
                rs.put("opType", notify.getOpTypeValue());
                rs.put("enable", notify.getEnable());
                rs.put("gid", notify.getGid());

                jsonRes.put("cmd", cmd);
                jsonRes.put("data",rs);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String dataString = jsonRes.toString();
            if(jsBridge!=null){
                jsBridge.responseJs(0,dataString);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops long-link notifications from reaching this activity's bridge after it is
        // destroyed.
        App.Inst().getLongLinkBiz().callback.unregisterNotifyJSLiveData(notifyObserver);
    }

    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        int i = paramMenuItem.getItemId();
        // This is the toolbar up arrow, which is enabled only when the page is not fullscreen.
        if (i == android.R.id.home) {
            popAndFinish();
            return true;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    /**
     * Pops the top of the shared stack, which is this activity's own entry only if nothing was
     * pushed after it, then finishes. An empty stack is tolerated.
     */
    public final void popAndFinish(){
        ActivityStack activityStack = ActivityStack.getInstance();
        if(!((Stack) activityStack.stack).empty())
            ((Stack) activityStack.stack).pop();
        finish();
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Requiring a repeat count of 0 ignores auto-repeat
        // from a held key. Back always closes the activity rather than stepping back through the
        // WebView history.
        if ((paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
            popAndFinish();
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }
}
