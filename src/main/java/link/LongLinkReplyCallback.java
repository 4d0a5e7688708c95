package link;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;

/**
 * Takes the core's reply to a long-link call and hands it to the caller's callback, if any.
 */
public class LongLinkReplyCallback implements ResponseCallback {
    private final ResponseCallback callback;

    public LongLinkReplyCallback(LongLinkClient client, ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
