package teenagerbiz;

import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import teenager.TeenagerBiz;

/** The reply with the device's latest access records. */
public class HistoryListHandler extends DataHandler {
    public HistoryListHandler(TeenagerBiz teenagerBiz, ValueCallback callback) {
        super(callback, stats.HistoryDataSet.class);
    }
}
