/*
 * Rebuilds the history list on the UI thread from a history response that HistoryResultCallback
 * posts. The container is cleared first. A null response, a null value or an empty entry list
 * shows a single empty-message panel; otherwise every entry is added in order.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import stats.HistoryDataSet;
import com.talmeto.securityapp.R;

    public class HistoryListUpdater implements Runnable{
        public final HistoryResultCallback callback;
        public final ResponseResult response;
        public HistoryListUpdater(
                HistoryResultCallback _callback
                , ResponseResult _response){
            callback = _callback;
            response = _response;
        }
        @Override
        public void run() {
            HistoryDataSet historyDataSet = null;
            if(response!=null && response.value!=null) {
                historyDataSet = (HistoryDataSet) response.value;
            }
            callback.page.historyContainer.removeAllViews();
            if (historyDataSet == null || historyDataSet.entries.size()==0) {
                //跳转到空信息页
                callback.page.historyContainer.removeAllViews();
                LinearLayout emptyMessagePanel = (LinearLayout) LayoutInflater.from(callback.page.activity).inflate(R.layout.teenger_history_empty, null);
                // The panel fills both directions with a weight of 1, so inside a LinearLayout it
                // takes all the spare space.
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT
                        , 1.0f
                );
                emptyMessagePanel.setLayoutParams(lparams);
                callback.page.historyContainer.addView(emptyMessagePanel);
            } else {
                //跳转到正常历史记录页
                for (int i = 0; i < historyDataSet.entries.size(); i++) {
                    // Real entries pass 0 as the second argument, which sets them apart from the
                    // padding rows below.
                    callback.page.addHistoryItem(historyDataSet.entries.get(i),0);
                }
                // 有图类型至少显示4个
                if(historyDataSet.entries.size()<4){
                    int size = historyDataSet.entries.size();
                    // Short lists are padded to four rows by repeating the first entry with 4 as
                    // the second argument, so one entry yields itself plus three such rows.
                    for(int j=size;j< 4;j++){
                        callback.page.addHistoryItem(historyDataSet.entries.get(0),4);
                    }
                }
            }
        }
    }
