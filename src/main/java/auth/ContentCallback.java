package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

// ValueCallback<ResponseResult<String>>
public class ContentCallback implements ValueCallback {
    public final ValueCallback callback;
    public ContentCallback(AuthBiz authBiz, ValueCallback<ResponseResult<String>> callback) {
        this.callback = callback;
    }

    /**
     * On success the value is the unparsed response body. On failure it is null, and the caller
     * must inspect the response itself.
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
