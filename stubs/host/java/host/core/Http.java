/*
 * Part of the host's stand-in core: where the core's http/post sends each path of the servers'
 * HTTP API.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class Http {
    private Http() {
    }

    static Response post(JSONObject state, String path, JSONObject body) throws JSONException {
        if (path.startsWith("/user-center/")) {
            return UserCenter.post(state, path, body);
        }
        return null;
    }
}
