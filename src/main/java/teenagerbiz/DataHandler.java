package teenagerbiz;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import java.lang.reflect.Type;

/**
 * Turns a reply of the teenager center ({"status":{"code","message"},"data":...}) into its data;
 * the value is null unless the call went through and the status code is 0.
 */
abstract class DataHandler implements ValueCallback {
    final ValueCallback callback;
    final Type dataType;

    DataHandler(ValueCallback callback, Type dataType) {
        this.callback = callback;
        this.dataType = dataType;
    }

    @Override
    public void onResult(Object result) {
        Response response = (Response) result;
        Object value = null;
        if (response.isOk()) {
            JsonObject body = JsonParser.parseString(response.content).getAsJsonObject();
            if (body.getAsJsonObject("status").get("code").getAsInt() == 0) {
                value = new Gson().fromJson(body.get("data"), dataType);
            }
        }
        callback.onResult(new ResponseResult<>(response, value));
    }
}
