/*
 * Receives the avatar lookup result and passes it to an AvatarUpdater on the activity's UI thread,
 * along with the avatar URL the panel already showed.
 */
package app.profile;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

/**
 * Avatar callback to fetch avatar url and load it with Glide.
 */
public class AvatarCallback implements com.talmeto.securityapp.rustwrapper.api.ValueCallback {

    public final UserInfoPanel panel;

    /**
     * Cached URL, used to skip reloading an avatar that has not changed.
     */
    public final String avatarUrl;

    public AvatarCallback(UserInfoPanel panel, String avatarUrl) {
        this.panel = panel;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onResult(Object result) {
        ResponseResult<String> fetchedAvatar = (ResponseResult) result;

        this.panel.activity.runOnUiThread(new AvatarUpdater(this, fetchedAvatar));
    }
}
