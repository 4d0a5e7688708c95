package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class LoginInfoStateCallback implements ResponseCallback {

    public final ValueCallback callback;
    public final AuthBiz authBiz;

    public LoginInfoStateCallback(AuthBiz authBiz, ValueCallback<? super ResponseResult<LoginInfo>> callback) {
        this.authBiz = authBiz;
        this.callback = callback;
    }

    /**
     * parseLoginInfo runs only for an ok response. Otherwise the callback receives the unchanged
     * response and null.
     */
    @Override
    public void onResponse(Response response) {
        LoginInfo loginInfo = null;
        if (response.isOk()) {
            loginInfo = AuthBiz.parseLoginInfo(authBiz, response.contentMap);
        }
        callback.onResult(new ResponseResult(response, loginInfo));
    }
}
