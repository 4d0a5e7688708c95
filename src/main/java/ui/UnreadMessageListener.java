/*
 * On each changed-message notice from the long link, asks for the current user's unread count
 * through an asynchronous call and hands the reply to the activity's UI thread. The query is the
 * same whatever the notice contains.
 */
package ui;

import app.auth.flow.TaskRunnable;
import app.message.MessageBiz;
import app.message.UnreadRequest;
import app.util.AppUtils;

import com.talmeto.securityapp.MainActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;

import java.util.Objects;

import org.json.JSONObject;

import lannolor.client_api.MsgApi$MsgChangedMessage;

public class UnreadMessageListener implements LongLinkClient.NewMessageListener {
   public final MainActivity activity;

   public UnreadMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onNewMessage(MsgApi$MsgChangedMessage message) {
        MessageBiz biz = App.Inst().getMessageBiz();
        ResponseCallback callback = new ResultCallback() {
            @Override
            public void onResponse(Response resp) {
                // runOnUiThread moves handling of the reply onto the UI thread; this here is the
                // anonymous callback, not the listener.
                activity.runOnUiThread(new TaskRunnable(this, resp));
            }
        };
        Objects.requireNonNull(biz);
        // The request body is a JSON object holding only user_id, serialized by
        // AppUtils.toUnescapedJson.
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", biz.getUserId());
            String body = AppUtils.toUnescapedJson(params);
            App.Inst().BasicApi().invokeCallAsync("auth/get_message_unread", body, new UnreadRequest(biz, callback));
        } catch (Exception e) {
            biz.onRequestError(callback, e);
        }
    }

    /** The reply to the unread-count request; TaskRunnable shows it through outer. */
    public abstract class ResultCallback implements ResponseCallback {
        public final UnreadMessageListener outer = UnreadMessageListener.this;
    }
}
