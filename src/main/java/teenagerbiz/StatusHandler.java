package teenagerbiz;

import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import teenager.TeenagerBiz;

/** The reply with whether the device's teenager mode is on. */
public class StatusHandler extends DataHandler {
    public StatusHandler(TeenagerBiz teenagerBiz, ValueCallback callback) {
        super(callback, Boolean.class);
    }
}
