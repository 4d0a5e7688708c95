package teenagerbiz;

import com.talmeto.securityapp.rustwrapper.api.ValueCallback2;

import teenager.TeenagerBiz;

/** The reply with the device's rule cards. */
public class RuleListHandler extends DataHandler {
    public RuleListHandler(TeenagerBiz teenagerBiz, ValueCallback2 callback) {
        super(callback, RuleList.class);
    }
}
