/*
 * Captures ResponseBean<UserProfile> as a runtime Type so that Gson can build the nested profile.
 */
package auth;

import com.google.gson.reflect.TypeToken;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;

public class UserProfileTypeToken extends TypeToken<ResponseBean<UserProfile>> {

}
