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
    static final int WRONG_PASSWORD = 100108;

    private UserCenter() {
    }

    static Response post(JSONObject state, String path, JSONObject body) throws JSONException {
        JSONObject accounts = state.getJSONObject("accounts");
        switch (path) {
            case "/user-center/v1/captcha/phone/password/reset": {
                // an SMS code to the phone of an account, for resetting its password
                String phone = Accounts.phone(body);
                if (!accounts.has(phone)) {
                    return reply(Accounts.WRONG_CREDENTIALS, "no account has this phone number", null);
                }
                Response sent = Accounts.sendCode(state, phone, "reset", new JSONObject());
                return sent.isOk() ? reply(0, "ok", new JSONObject(sent.content)) : error(sent);
            }
            case "/user-center/v1/phone/password/reset": {
                Response wrong = Accounts.checkCaptcha(state, body.optJSONObject("captcha"));
                if (wrong == null) {
                    wrong = Accounts.checkCode(state, body, "reset");
                }
                if (wrong != null) {
                    return error(wrong);
                }
                Accounts.object(state, "tickets").remove(body.getString("ticket"));
                accounts.getJSONObject(Accounts.phone(body)).put("password", body.getString("password"));
                Core.save();
                return reply(0, "ok", null);
            }
            default:
                break;
        }
        JSONObject account = Core.account(state.optString("long_link_user"));
        if (account == null) {
            return reply(401, "not signed in", null);
        }
        switch (path) {
            case "/user-center/v1/user/profile/modify":
                // names are stored as given, except those with emoji (characters beyond the BMP)
                String name = body.getString("name");
                if (name.codePointCount(0, name.length()) != name.length()) {
                    return reply(400, "the name has emoji", null);
                }
                account.put("nickname", name);
                Core.save();
                // fall through: the reply is the changed profile
            case "/user-center/v1/user/profile":
                JSONObject meta = new JSONObject().put("userId", account.getString("id"))
                        .put("userName", account.getString("phone")).put("realName", account.optString("nickname"))
                        .put("mobilePhone", new JSONObject().put("countryCode", 86).put("phoneNumber", account.getString("phone")));
                return reply(0, "ok", new JSONObject().put("userInfo", new JSONObject().put("meta", meta)
                        .put("info", new JSONObject().put("region", "CN"))));
            case "/user-center/v1/avatar/get":
                return reply(0, "ok", new JSONObject().put("avatarUrl", account.optString("avatarUrl")));
            case "/user-center/v1/user/password":
                if (!account.getString("password").equals(body.getString("oldPassword"))) {
                    return reply(WRONG_PASSWORD, "wrong password", null);
                }
                account.put("password", body.getString("newPassword"));
                Core.save();
                return reply(0, "ok", null);
            case "/user-center/v1/phone/modify": {
                // moves the account to a phone number that the code sent to it proves is the user's
                String phone = Accounts.phone(body);
                Response wrong = Accounts.checkCode(state, body, null);
                if (wrong == null && accounts.has(phone)) {
                    wrong = Accounts.error(Accounts.ALREADY_REGISTERED, "the phone number is registered");
                }
                if (wrong != null) {
                    return error(wrong);
                }
                Accounts.object(state, "tickets").remove(body.getString("ticket"));
                accounts.remove(account.getString("phone"));
                accounts.put(phone, account.put("phone", phone));
                Core.save();
                return reply(0, "ok", null);
            }
            case "/user-center/v1/auth/code/create": {
                // a one-time code that lets the avatar page act for the account on this device
                String code = java.util.UUID.randomUUID().toString();
                Accounts.object(state, "auth_codes").put(code, new JSONObject().put("userId", account.getString("id"))
                        .put("deviceId", body.getString("deviceId")));
                Core.save();
                return reply(0, "ok", new JSONObject().put("code", code));
            }
            default:
                return null;
        }
    }

    private static Response error(Response wrong) throws JSONException {
        return reply(wrong.errorCode, wrong.errorDesc, null);
    }

    static Response reply(int code, String message, Object data) throws JSONException {
        JSONObject reply = new JSONObject().put("status", new JSONObject().put("code", code).put("message", message));
        if (data != null) {
            reply.put("data", data);
        }
        return Core.ok(reply);
    }
}
