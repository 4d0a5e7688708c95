package app.callback;

import android.util.Log;

import com.talmeto.securityapp.computer.message.MessageListActivity;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

/** The reply to marking the messages read: the screen already shows them, so it is only logged. */
public class UpdateUnreadCallback implements ValueCallback<ResponseResult> {
    public final MessageListActivity activity;

    public UpdateUnreadCallback(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseResult result) {
        Log.d("MessageListActivity", "update_message_unread ok: " + result.isOk());
    }
}
