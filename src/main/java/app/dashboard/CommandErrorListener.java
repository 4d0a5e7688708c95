package app.dashboard;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

/**
 * Shows the screen's command error only when the response is not OK. A successful response
 * does nothing here.
 */
public class CommandErrorListener implements ResponseCallback{
    public final MainScreen owner;
    public CommandErrorListener(MainScreen _owner){owner = _owner;}
    @Override
    public void onResponse(Response response) {
        if(response.isOk() == false){
            owner.showCommandError();
        }
    }
}
