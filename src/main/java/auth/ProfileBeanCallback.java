/*
 * Parses an OK response's raw content into ResponseBean<UserProfile> with Gson and passes it to
 * the wrapped callback. A failed response passes a null value.
 */
package auth;

import com.google.gson.Gson;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;

import java.lang.reflect.Type;

// ValueCallback<ResponseResult<ResponseBean<UserProfile>>>
public class ProfileBeanCallback implements ValueCallback {
    public final ValueCallback callback;
    public ProfileBeanCallback(AuthBiz authBiz, ValueCallback<ResponseResult<ResponseBean<UserProfile>>> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        Response response = (Response) result;

        if (!response.isOk()) {
            // request error
            callback.onResult(new ResponseResult<>(response, null));
        } else {
            // The type token keeps the nested generic type, which a plain class literal would
            // lose.
            Type typeObject = new ProfileBeanTypeToken().getType();
            // A malformed body throws JsonSyntaxException to whoever invoked onResult, and the
            // wrapped callback is not called.
            ResponseBean<UserProfile> entity = new Gson().fromJson(response.content, typeObject);
            callback.onResult(new ResponseResult<>(response, entity));
        }
    }
}
