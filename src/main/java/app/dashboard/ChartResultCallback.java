/*
 * Receives chart results and posts a ChartDataTask to the panel's activity UI thread; a null
 * result draws an empty chart.
 */
package app.dashboard;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class ChartResultCallback implements ValueCallback {
    public final TeenagerModePanel page;
    public ChartResultCallback(TeenagerModePanel _page){
        page = _page;
    }
    // 给chart赋值
    @Override
    public void onResult(Object o) {
        ResponseResult response = (ResponseResult)o;

        page.activity.runOnUiThread(new ChartDataTask(this,response));
    }

}
