/*
 * Hands the caller's ValueCallback a ResponseResult that pairs the raw response with the parsed
 * ServiceStatus, so the caller can still inspect a failed response even though the value is null
 * then.
 */
package service;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

/** Turns the reply of auth/get_service_status into a ServiceStatus; null unless the reply is ok. */
public class ServiceStatusCallback implements ResponseCallback {
    public final ServiceBiz serviceBiz;
    public final ValueCallback callback;

    public ServiceStatusCallback(ServiceBiz serviceBiz, ValueCallback callback) {
        this.serviceBiz = serviceBiz;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        ServiceStatus status = null;
        if (response.isOk()) {
            status = new ServiceStatus();
            // The value is read through Number, so any numeric type the content map holds converts
            // with longValue; a missing key makes this throw NullPointerException.
            status.serviceDeadline = ((Number) response.contentMap.get("serviceDeadline")).longValue();
        }
        callback.onResult(new ResponseResult<>(response, status));
    }
}
