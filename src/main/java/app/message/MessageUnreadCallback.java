/*
 * Adapts a ResponseCallback to a ValueCallback for the mark-read call. The reply is wrapped, not
 * inspected.
 */
package app.message;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

/** Hands the reply of auth/update_message_unread on; it carries no value. */
public class MessageUnreadCallback implements ResponseCallback {
    public final MessageBiz messageBiz;
    public final ValueCallback callback;

    public MessageUnreadCallback(MessageBiz messageBiz, ValueCallback callback) {
        this.messageBiz = messageBiz;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        // A null or failed reply is passed on as it is. Callers must check the Response, because
        // the value slot is null in every case.
        callback.onResult(new ResponseResult(response, null));
    }
}
