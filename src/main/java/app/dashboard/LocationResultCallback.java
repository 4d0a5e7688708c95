/*
 * Receives a location lookup response and posts a LocationTitleUpdater to the card's UI thread,
 * but only while the card's activity is set and not destroyed; otherwise the result is dropped.
 */
package app.dashboard;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class LocationResultCallback implements ValueCallback {
    public final ComputerStatusCard card;
    public LocationResultCallback(ComputerStatusCard _card){
        card = _card;
    }
    @Override
    public void onResult(Object o) {
        final Response response = (Response)o;
        if(card.activity != null && card.activity.isDestroyed() == false) {
            card.activity.runOnUiThread(new LocationTitleUpdater(this, response));
        }
    }
}
