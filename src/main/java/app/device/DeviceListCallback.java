/*
 * Turns an ok response holding a device map into a list of DeviceInfo objects and hands it, with
 * the response, to the stored ValueCallback. Each entry is parsed through the DeviceRequester's
 * parseDevice, and a response that is not ok produces no callback.
 */
package app.device;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import java.util.ArrayList;
import java.util.Map;

public class DeviceListCallback implements ResponseCallback {
    public final ValueCallback callback;
    public final DeviceRequester requester;

    public DeviceListCallback(DeviceRequester deviceRequester, ValueCallback valueCallback2) {
        this.requester = deviceRequester;
        this.callback = valueCallback2;
    }

    @Override
    public void onResponse(Response response) {
        if (response.isOk()) {
            ArrayList arrayList = new ArrayList();
            // "devices" is a map keyed by the entry index as a string
            Map<String, Object> map = (Map<String, Object>) response.contentMap.get("devices");
            int size = map.size();
            // Keys are looked up as "0" up to size-1, so a map of three entries is read as "0",
            // "1", "2". An entry whose parse throws, including a missing key that yields null, is
            // logged and skipped, so the list can be shorter than the map.
            for (int i = 0; i < size; ++i) {
                Map<String, Object> deviceListCallbackItem = (Map<String, Object>) map.get(i + "");
                try {
                    arrayList.add(this.requester.parseDevice(deviceListCallbackItem));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.callback.onResult(new ResponseResult<>(response, arrayList));
        }
    }
}
