/*
 * Turns a raw Response into a ResponseResult<String> for a wrapped callback, taking the value from
 * data.code when status.code is 0. A failed request, a null contentMap or unparsable content all
 * pass on a null value with the original response.
 */
package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeCallback implements ValueCallback {
    public final ValueCallback callback;

    public CodeCallback(AuthBiz authBiz, ValueCallback<ResponseResult<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        Response response = (Response) result;
        ResponseResult<String> nRes = new ResponseResult<>(response, null);

        if (!response.isOk()) {
            // request error
            callback.onResult(nRes);
        } else {
            String code = "";
            // A null contentMap skips parsing, and the caller gets the OK response with a null
            // value.
            if (response.contentMap != null) {
                try {
                    JSONObject jObject = new JSONObject(response.content);

                    // 解析到0正常或其他异常

                    JSONObject status = jObject.getJSONObject("status");
                    response.errorCode = status.getInt("code");
                    if (response.errorCode != 0) {
                        // A nonzero status is marked with category 6 and keeps the value "".
                        response.category = 6;
                    } else {
                        code = jObject.getJSONObject("data").getString("code");
                    }

                    // For example, {"status":{"code":0},"data":{"code":"123456"}} gives "123456",
                    // while a status code of 1003 gives "" with errorCode 1003.
                    nRes = new ResponseResult<>(response, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            callback.onResult(nRes);
        }
    }
}
