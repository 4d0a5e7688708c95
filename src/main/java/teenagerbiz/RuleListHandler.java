package teenagerbiz;

import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import teenager.TeenagerBiz;

/** The reply with the device's rule cards. */
public class RuleListHandler extends DataHandler {
    public RuleListHandler(TeenagerBiz teenagerBiz, ValueCallback callback) {
        super(callback, RuleList.class);
    }
}
