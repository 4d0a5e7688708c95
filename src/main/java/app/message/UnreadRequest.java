/*
 * Relays the unread-count reply to another ResponseCallback without parsing it.
 */
package app.message;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

/** The reply of auth/get_message_unread ({"unReadCount":n}), handed to the caller's callback. */
public class UnreadRequest implements ResponseCallback {
    public final MessageBiz messageBiz;
    public final ResponseCallback callback;

    public UnreadRequest(MessageBiz messageBiz, ResponseCallback callback) {
        this.messageBiz = messageBiz;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        // The count stays inside response.content as JSON, so the receiving callback must parse
        // unReadCount itself. A null reply is forwarded as null.
        callback.onResponse(response);
    }
}
