/*
 * Receives history results and posts a HistoryListUpdater to the panel's activity UI thread; a
 * null result is passed on and later shows the empty panel.
 */
package app.dashboard;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class HistoryResultCallback implements ValueCallback {
    public final TeenagerModePanel page;
    public HistoryResultCallback(TeenagerModePanel _page){
        page = _page;
    }
    // 给history赋值
    @Override
    public void onResult(Object o) {
        ResponseResult history = (ResponseResult)o;

        page.activity.runOnUiThread(new HistoryListUpdater(this,history));
    }
}
