/*
 * Reports a failed command for a scan card as a long toast with a fixed message, posted to the UI
 * thread. A successful response does nothing, and no toast is shown while the card's activity is
 * unset or destroyed.
 */
package app.dashboard;

import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

public class CommandFailureHandler implements ResponseCallback {
    public final ScanCard card;
    public CommandFailureHandler(ScanCard _card){
        card = _card;
    }
    @Override
    public void onResponse(Response response) {
        if(response.isOk() == false) {
            if(card.activity != null && card.activity.isDestroyed() == false) {
                card.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(card.controller.getContext(), "发送指令失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }
}
