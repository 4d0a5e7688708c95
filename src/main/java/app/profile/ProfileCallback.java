/*
 * Receives the user profile result and posts a ProfileUpdater carrying it to the panel's activity,
 * so the view changes run on the UI thread.
 */
package app.profile;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

/**
 * Profile callback to fetch user info.
 */
public class ProfileCallback implements com.talmeto.securityapp.rustwrapper.api.ValueCallback {

    public final UserInfoPanel panel;

    public ProfileCallback(UserInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onResult(Object result) {
        ResponseResult res = (ResponseResult) result;
        this.panel.activity.runOnUiThread(new ProfileUpdater(this, res));
    }
}
