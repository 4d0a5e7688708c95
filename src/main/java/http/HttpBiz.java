package http;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

/**
 * The app's requests to the HTTP API of its servers. They go through the native core, which holds
 * the server address and the session; the callback gets the core's Response, whose content is the
 * body of the reply, on the core's thread.
 */
public class HttpBiz {

    public void post(String path, String json, ValueCallback callback) {
        try {
            JSONObject params = new JSONObject();
            params.put("path", path);
            params.put("body", json);
            App.Inst().BasicApi().invokeCallAsync("http/post", AppUtils.toUnescapedJson(params), callback::onResult);
        } catch (JSONException e) {
            callback.onResult(Response.buildException(e));
        }
    }
}
