/*
 * Writes a location name into a status card's right title on the UI thread, using a response
 * passed in by LocationResultCallback.
 */
package app.dashboard;

import android.text.TextUtils;
import android.widget.TextView;

import com.talmeto.securityapp.rustwrapper.api.Response;

import java.util.Map;
import com.talmeto.securityapp.R;

    public class LocationTitleUpdater implements Runnable{
        public final LocationResultCallback callback;
        public final Response response;
        public LocationTitleUpdater(
                LocationResultCallback _callback
                , Response _response){
            callback = _callback;
            response = _response;
        }

        @Override
        public void run() {
            // The update needs a non-null, OK response whose content map holds the integer code
            // 200 and a data map. The null check comes first, so isOk is never called on null.
            if(response != null
                    && response.isOk()
                    && ( (Integer)response.contentMap.get("code") ).intValue() == 200 ) {
                Map data = (Map)response.contentMap.get("data");
                String city = (String)data.get("city");
                // City takes priority over country. TextUtils.isEmpty treats null and an empty
                // string alike, and if both are empty the title is left unchanged.
                if (!TextUtils.isEmpty(city)) {
                    TextView tv = callback.card.layout.findViewById(R.id.rightIconTitleTextView);
                    tv.setText(city);
                } else {
                    String country = (String)data.get("country");
                    if (!TextUtils.isEmpty(country)) {
                        TextView tv = callback.card.layout.findViewById(R.id.rightIconTitleTextView);
                        tv.setText(country);
                    }
                }
            }
        }
    }
