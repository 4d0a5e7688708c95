package teenagerbiz;

import com.talmeto.securityapp.rustwrapper.api.ValueCallback2;

import teenager.TeenagerBiz;

/** The reply with whether the device's teenager mode is on. */
public class StatusHandler extends DataHandler {
    public StatusHandler(TeenagerBiz teenagerBiz, ValueCallback2 callback) {
        super(callback, Boolean.class);
    }
}
