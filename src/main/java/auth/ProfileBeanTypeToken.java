/*
 * Captures ResponseBean<UserProfile> as a runtime Type for Gson through subclassing.
 */
package auth;

import com.google.gson.reflect.TypeToken;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;

public class ProfileBeanTypeToken extends TypeToken<ResponseBean<UserProfile>> {

}
