package app.message;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import com.tencent.mmkv.MMKV;

import app.stats.AnalyticsHelper;

/**
 * The account's messages: the list, the unread count and marking them read.
 */
public class MessageBiz extends AnalyticsHelper {
    public MessageBiz() {
        super(4);
    }

    /** Keeps the unread count where the main screen's badge reads it. */
    public void setUnreadCount(int count) {
        MMKV.defaultMMKV().putString("unread_msg_count", String.valueOf(count));
    }

    public String getUserId() {
        return getAuthToken();
    }

    public void handleError(ValueCallback callback, Exception e) {
        callback.onResult(new ResponseResult<>(Response.buildException(e), null));
    }
}
