/*
 * Parses the message-list reply into MessageItem objects and hands the caller one ResponseResult
 * that pairs the reply with that list. Parsing runs only for a non-null reply that reports ok, and
 * a failed or null reply passes through with a null list.
 */
package app.message;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the reply of auth/get_message_list ({"list":[{content,status,time,version}]}) into a list
 * of MessageItem; the value is null unless the reply is ok.
 */
public class MessageListCallback implements ResponseCallback {
    public final MessageBiz messageBiz;
    public final ValueCallback callback;

    public MessageListCallback(MessageBiz messageBiz, ValueCallback callback) {
        this.messageBiz = messageBiz;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        List<MessageItem> messages = null;
        if (response != null && response.isOk()) {
            try {
                // A missing or non-array "list" throws here.
                JSONArray list = new JSONObject(response.content).getJSONArray("list");
                // An empty "list" array gives an empty list, not null.
                messages = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    MessageItem message = new MessageItem();
                    message.content = item.getString("content");
                    message.status = item.getInt("status");
                    message.time = item.getLong("time");
                    message.version = item.getString("version");
                    messages.add(message);
                }
            } catch (JSONException e) {
                // One bad item fails the whole reply. If the second of two items lacks "version",
                // the first is dropped too, and the caller gets an exception reply with no list.
                response = Response.buildException(e);
                messages = null;
            }
        }
        callback.onResult(new ResponseResult(response, messages));
    }
}
