/*
 * Reads data.ticket from an OK response when status.code is 0 and passes it to the wrapped
 * callback. A nonzero status gives "" with errorCode set, and the category is not changed. A
 * failed request, a null contentMap or a JSON error gives a null value.
 */
package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从响应中解析票据 ticket
 */
public class TicketCallback implements ValueCallback {
    public final ValueCallback callback;

    public TicketCallback(AuthBiz authBiz, ValueCallback<ResponseResult<String>> callback) {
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
            if (response.contentMap != null) {
                try {
                    JSONObject jObject = new JSONObject(response.content);

                    JSONObject status = jObject.getJSONObject("status");
                    response.errorCode = status.getInt("code");
                    String ticket = "";
                    // For example, {"status":{"code":0},"data":{"ticket":"t1"}} gives "t1". A
                    // missing ticket key throws, so the default null result is sent.
                    if (response.errorCode == 0) {
                        ticket = jObject.getJSONObject("data").getString("ticket");
                    }

                    nRes = new ResponseResult<>(response, ticket);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            callback.onResult(nRes);
        }
    }
}
