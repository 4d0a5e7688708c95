/*
 * Part of the host's stand-in core: where the core's http/post sends each path of the servers'
 * HTTP API.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

final class Http {
    private Http() {
    }

    static Response post(JSONObject state, String path, JSONObject body) throws JSONException {
        if (path.startsWith("/user-center/")) {
            return UserCenter.post(state, path, body);
        }
        if (path.startsWith("/api/teenager-center/")) {
            return TeenagerCenter.post(state, path, body);
        }
        if (path.equals("/ip/single/trans")) {
            return location(body.getString("ip"));
        }
        return null;
    }

    /**
     * Where an IP address is. The stand-in has no map of the world's addresses: it places this
     * machine's own networks (its own addresses, loopback, private, link-local) and knows no other.
     */
    private static Response location(String ip) throws JSONException {
        try {
            InetAddress address = InetAddress.getByName(ip);
            if (address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress()
                    || NetworkInterface.getByInetAddress(address) != null) {
                return Core.ok(new JSONObject().put("code", 200)
                        .put("data", new JSONObject().put("city", "局域网").put("country", "")));
            }
        } catch (IOException e) {
            return Core.ok(new JSONObject().put("code", 400).put("message", "not an IP address"));
        }
        return Core.ok(new JSONObject().put("code", 404).put("message", "unknown address"));
    }
}
