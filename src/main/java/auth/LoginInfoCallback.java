/*
 * Adapts a ResponseCallback to a ValueCallback. An OK response's contentMap is turned into a
 * LoginInfo by AuthBiz.parseLoginInfo, any other response gives null, and the pair goes to the
 * caller.
 */
package auth;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class LoginInfoCallback implements ResponseCallback {

    public final ValueCallback callback;
    public final AuthBiz authBiz;

    public LoginInfoCallback(AuthBiz authBiz, ValueCallback<? super ResponseResult<LoginInfo>> callback) {
        this.authBiz = authBiz;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        LoginInfo loginInfo = null;
        if (response.isOk()) {
            loginInfo = AuthBiz.parseLoginInfo(authBiz, response.contentMap);
        }
        // The caller is not logged in here; it must call AuthBiz.login itself if it wants the
        // session stored.
        callback.onResult(new ResponseResult(response, loginInfo));
    }


}
