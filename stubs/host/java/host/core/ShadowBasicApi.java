/*
 * Host stand-in for the natives of rustwrapper.api.BasicApi (libqaxsecurity): every call goes to
 * the stand-in core, Core.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.BasicApi;
import com.talmeto.securityapp.rustwrapper.api.BytesResponse;
import com.talmeto.securityapp.rustwrapper.api.ILongLinkCallback;
import com.talmeto.securityapp.rustwrapper.api.Response;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BasicApi.class)
public class ShadowBasicApi {
    @Implementation
    protected static Response invoke(String name, String paramsStr) {
        return Core.invoke(name, paramsStr);
    }

    @Implementation
    protected static void notifyForeground(String str) {
        Core.notifyForeground(str);
    }

    @Implementation
    protected static void notifyNetworkChanged(String str) {
        Core.notifyNetworkChanged(str);
    }

    @Implementation
    protected static boolean setLongLinkDelegate(ILongLinkCallback callback) {
        return Core.setLongLinkDelegate(callback);
    }

    @Implementation
    protected static Response test() {
        return Core.invoke("state/test", "{}");
    }

    @Implementation
    protected static BytesResponse sendPackage(String userID, int cmd, byte[] buf) {
        return Core.sendPackage(userID, cmd, buf);
    }
}
