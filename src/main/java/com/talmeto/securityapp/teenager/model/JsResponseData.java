/*
 * Runs HTTP and raw-package calls through App's services and reports each outcome to a JsCallback
 * as a JSON string. Errors go in "error", and payloads go in "data", plus "cmd" for packages.
 */
package com.talmeto.securityapp.teenager.model;

import android.util.Base64;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.BytesResponse;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JsResponseData {
    private static final String RESPONSE_ERROR = "error";
    private static final String RESPONSE_DATA = "data";
    private static final  String RESPONSE_CMD = "cmd";

    /**
     * Callers get one JSON string for each path shown here. On success it is {"data":parsed
     * content}, and on failure it is {"error":message}.
     */
    public void sendHttpRequest(String path, String data, final JsCallback<String> callback) {
        try {
            App.Inst().getHttpBiz().post(path, data, new ValueCallback() {
                @Override
                public void onResult(Object o) {
                    Response response = (Response) o;
                    JSONObject jsonRes = new JSONObject();
                    if(response.isOk()){
                        try {
                            // In org.json, putting null removes the key, so a successful reply
                            // carries no "error" field at all.
                            jsonRes.put(RESPONSE_ERROR, null);
                            // The response content must be JSON object text; otherwise "data" is
                            // absent and "error" holds "ex" plus the exception.
                            jsonRes.put(RESPONSE_DATA, new JSONObject(response.content));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            try {
                                jsonRes.put(RESPONSE_ERROR, "ex"+e);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }else {

                        String errMsg;
                        // Category 4 gets a fixed network-failure message. Any other failure is
                        // encoded, for example errorCode 500 and category 2 give
                        // "code500category2".
                        if(response.category==4) errMsg = "网络异常，请检查您的网络。";
                        else errMsg = "code"+response.errorCode+"category"+response.category;
                        try {
                            jsonRes.put(RESPONSE_ERROR, errMsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    callback.onResult(jsonRes.toString());
                }
            });
        } catch (Exception e) {
            // This branch handles exceptions thrown synchronously by post itself, reported with
            // the same "ex" prefix.
            String errMsg = e.toString();
            JSONObject jsonRes = new JSONObject();
            try {
                jsonRes.put(RESPONSE_ERROR, "ex"+errMsg);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            callback.onResult(jsonRes.toString());
        }
    }

    /**
     * Sends decoded bytes as the current user, or with an empty user id if nobody is signed in.
     * The reply is {"cmd":cmd,"data":base64 reply}, and with Base64.DEFAULT the encoded text may
     * contain line breaks.
     */
    public void sendBytesPackage(final int cmd, String base64Bytes, final JsCallback<String> callback) {
        // Base64.decode throws on malformed input, and nothing here catches it, so that exception
        // reaches the caller instead of the callback.
        byte[] cmdBuf = Base64.decode(base64Bytes, Base64.DEFAULT);
        App.Inst().BasicApi().sendPackageAsync(App.Inst().getAuth().currentUser!=null?App.Inst().getAuth().currentUser.userId:"", cmd, cmdBuf, new ValueCallback() {
            @Override
            public void onResult(Object o) {
                BytesResponse response = (BytesResponse) o;
                JSONObject jsonRes = new JSONObject();
                if (response.isOk()) {
                    try {
                        String base64Data = Base64.encodeToString(response.buf, Base64.DEFAULT);
                        jsonRes.put(RESPONSE_CMD, cmd);
                        jsonRes.put(RESPONSE_DATA, base64Data);
                        callback.onResult(jsonRes.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            jsonRes.put(RESPONSE_ERROR, "ex"+e.toString());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        callback.onResult(jsonRes.toString());
                    }
                } else {
                    try {
                        jsonRes.put(RESPONSE_ERROR, "code"+response.errorCode+"category"+response.category);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.onResult(jsonRes.toString());
                }
            }
        });
    }


    public interface JsCallback<T> {
        void onResult(T t);
    }

}
