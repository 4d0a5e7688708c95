/*
 * Passes an OK response's content string through unchanged as the result value, and gives null for
 * a failed response. No status field is parsed, so a server-level error code inside the body still
 * arrives as content.
 */
package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

// ValueCallback<ResponseResult<String>>
public class RawContentCallback implements ValueCallback {
    public final ValueCallback callback;
    public RawContentCallback(AuthBiz authBiz, ValueCallback<? super ResponseResult<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        Response response = (Response) result;
        ResponseResult<String> nRes = new ResponseResult<>(response, null);

        if (!response.isOk()) {
            callback.onResult(nRes);
        } else {
            nRes = new ResponseResult<>(response, response.content);
            callback.onResult(nRes);
        }
    }
}
