/*
 * Part of the host's stand-in core: the account service's HTTP API (/user-center/...), which the
 * app reaches through the core's http/post. It answers for the account whose session the core
 * holds, from that account in the core's state, with the service's envelope
 * {"status":{"code","message"},"data":...}.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class UserCenter {
    private UserCenter() {
    }

    static Response post(JSONObject state, String path, JSONObject body) throws JSONException {
        JSONObject account = Core.account(state.optString("long_link_user"));
        if (account == null) {
            return reply(401, "not signed in", null);
        }
        switch (path) {
            case "/user-center/v1/user/profile":
                JSONObject meta = new JSONObject().put("userId", account.getString("id"))
                        .put("userName", account.getString("phone")).put("realName", account.optString("nickname"))
                        .put("mobilePhone", new JSONObject().put("countryCode", 86).put("phoneNumber", account.getString("phone")));
                return reply(0, "ok", new JSONObject().put("userInfo", new JSONObject().put("meta", meta)
                        .put("info", new JSONObject().put("region", "CN"))));
            case "/user-center/v1/avatar/get":
                return reply(0, "ok", new JSONObject().put("avatarUrl", account.optString("avatarUrl")));
            default:
                return null;
        }
    }

    static Response reply(int code, String message, Object data) throws JSONException {
        JSONObject reply = new JSONObject().put("status", new JSONObject().put("code", code).put("message", message));
        if (data != null) {
            reply.put("data", data);
        }
        return Core.ok(reply);
    }
}
