package app.web.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.talmeto.securityapp.teenager.model.H5ImageBean;
import com.talmeto.securityapp.teenager.model.JsRequestBean;
import com.talmeto.securityapp.teenager.model.JsResponseData;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The QaxJs object of the app's web pages. A page sends request(json), a JsRequestBean: type
 * "bytes" sends a long-link packet (command in path, base64 data), any other type posts data to
 * the server path. Answers and pushes go to the page's window.onQaxJsMessage(kind, json): kind 1
 * answers a request ({"requestId","response"}), kind 0 is a push. It also holds the images handed
 * to an upload page.
 */
public class WebViewJsBridge {
    public final Activity activity;
    public final WebView webView;
    public final String deviceId;
    private final JsResponseData responseData = new JsResponseData();
    private final List<H5ImageBean> imageList = new ArrayList<>();

    public WebViewJsBridge(Activity activity, WebView webView, String deviceId) {
        this.activity = activity;
        this.webView = webView;
        this.deviceId = deviceId;
    }

    public JsResponseData getResponseData() {
        return responseData;
    }

    public List<H5ImageBean> getImageList() {
        return imageList;
    }

    @JavascriptInterface
    public void request(String json) {
        JsRequestBean request = new Gson().fromJson(json, JsRequestBean.class);
        JsResponseData.JsCallback<String> reply = result -> responseJs(1,
                "{\"requestId\":" + JSONObject.quote(request.requestId) + ",\"response\":" + result + "}");
        if ("bytes".equals(request.type)) {
            responseData.sendBytesPackage(Integer.parseInt(request.path), request.data, reply);
        } else {
            responseData.sendHttpRequest(request.path, request.data, reply);
        }
    }

    public void responseJs(int kind, String json) {
        String script = "window.onQaxJsMessage && window.onQaxJsMessage(" + kind + "," + JSONObject.quote(json) + ")";
        activity.runOnUiThread(() -> webView.evaluateJavascript(script, null));
    }
}
