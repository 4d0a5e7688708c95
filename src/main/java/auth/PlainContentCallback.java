package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

// ValueCallback<ResponseResult<String>>
public class PlainContentCallback implements ValueCallback {
    public final ValueCallback callback;
    public PlainContentCallback(AuthBiz authBiz, ValueCallback<ResponseResult<String>> callback) {
        this.callback = callback;
    }

    /**
     * Gives the raw body as the value when the response is ok. Otherwise it gives null alongside
     * the failed response.
     */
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
