package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class LoginInfoAltCallback implements ResponseCallback {

    public final ValueCallback callback;
    public final AuthBiz authBiz;

    public LoginInfoAltCallback(AuthBiz authBiz, ValueCallback<? super ResponseResult<LoginInfo>> callback) {
        this.authBiz = authBiz;
        this.callback = callback;
    }

    /**
     * LoginInfo is built from contentMap only on an ok response. A failed response reaches the
     * callback with a null value.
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
