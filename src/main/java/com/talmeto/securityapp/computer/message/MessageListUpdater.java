/*
 * Runnable posted to the UI thread with one message-list response; it picks the screen state and
 * fills the activity's adapter. On success it clears the unread count. For a non-empty list it may
 * also report the first message's version to the server before showing the rows.
 */
package com.talmeto.securityapp.computer.message;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import app.callback.UpdateUnreadCallback;
import app.message.MessageBiz;
import app.message.MessageItem;
import app.message.MessageUnreadCallback;
import app.util.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class MessageListUpdater implements Runnable {
    private final ResponseResult response;
    private final MessageListActivity activity;
    public MessageListUpdater(MessageListActivity activity, ResponseResult response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // A failed response switches to the error view and leaves the adapter's previous list
        // untouched.
        if (!this.response.isOk()) {
            activity.showState(MessageListActivity.ERROR_STATE);
            return;
        }

        // The count is cleared on every successful reply, empty lists included, before the read
        // report below completes.
        App.Inst().getMessageBiz().setUnreadCount(0);
        List<MessageItem> messages = (List<MessageItem>) this.response.value;
        // Null and empty lists both lead to the empty view. Only the first element's status is
        // checked: 2 skips the read report, and any other value sends it.
        if (messages != null && messages.size() != 0) {
            // 最新一条消息未标记为已读时，上报已读版本
            if (messages.get(0).status != 2) {
                MessageBiz messageBiz = App.Inst().getMessageBiz();
                String version = messages.get(0).version;
                UpdateUnreadCallback callback = new UpdateUnreadCallback(activity);
                JSONObject params = new JSONObject();
                try {
                    params.put("user_id", messageBiz.getUserId());
                    params.put("version", version);
                    String json = AppUtils.toUnescapedJson(params);
                    App.Inst().BasicApi().invokeCallAsync("auth/update_message_unread", json, new MessageUnreadCallback(messageBiz, callback));
                } catch (Exception e) {
                    // Errors while building or sending the report go to handleError with the same
                    // callback, and the list is still shown below.
                    messageBiz.handleError(callback, e);
                }
            }
            MessageListActivity.MessageAdapter adapter = activity.adapter;
            adapter.messages = messages;
            adapter.notifyDataSetChanged();
            activity.showState(MessageListActivity.BEING_STATE);
        } else {
            activity.showState(MessageListActivity.EMPTY_STATE);
        }
    }
}
