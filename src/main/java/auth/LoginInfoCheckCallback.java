package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class LoginInfoCheckCallback implements ResponseCallback {

    public final ValueCallback callback;
    public final AuthBiz authBiz;

    public LoginInfoCheckCallback(AuthBiz authBiz, ValueCallback<? super ResponseResult<LoginInfo>> callback) {
        this.authBiz = authBiz;
        this.callback = callback;
    }

    /**
     * Only an ok response is parsed into LoginInfo. Any other response is forwarded with a null
     * value.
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
