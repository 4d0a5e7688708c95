package teenagerbiz;

import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import teenager.TeenagerBiz;

/** The reply with the device's weekly allowed and blocked counts. */
public class LineChartHandler extends DataHandler {
    public LineChartHandler(TeenagerBiz teenagerBiz, ValueCallback callback) {
        super(callback, stats.ChartDataSet.class);
    }
}
