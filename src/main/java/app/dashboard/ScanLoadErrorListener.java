package app.dashboard;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

/**
 * Shows the screen's load error only when the response is not OK; success is ignored.
 */
public class ScanLoadErrorListener implements ResponseCallback {
    public final MainScreen owner;
    public ScanLoadErrorListener(MainScreen _owner){owner = _owner;}
    @Override
    public void onResponse(Response response) {
        if(response.isOk() == false){
            owner.showLoadError();
        }
    }
}
