/*
 * Part of the host's stand-in core: the account service behind the auth/* calls (phone check, SMS
 * codes, captchas, sign-in, registration, sign-out). Its accounts, codes and sessions live in the
 * core's state; the SMS it "sends" is kept in the state's sms_outbox.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

final class Accounts {
    static final long RESEND_MILLIS = 60_000;
    static final long CODE_LIFETIME_MILLIS = 5 * 60_000;
    static final int FAILURES_BEFORE_CAPTCHA = 3;

    static final int INVALID_PHONE = 100010;
    static final int TOO_FREQUENT = 10074;
    static final int WRONG_CREDENTIALS = 100103;
    static final int CODE_EXPIRED = 100105;
    static final int CAPTCHA_REQUIRED = 100109;
    static final int ALREADY_REGISTERED = 100110;
    static final int WRONG_CAPTCHA = 100112;
    static final int CAPTCHA_EXPIRED = 100115;

    private static final SecureRandom random = new SecureRandom();

    private Accounts() {
    }

    static Response call(JSONObject state, String name, JSONObject params) throws JSONException {
        switch (name) {
            case "auth/check_phone_register": {
                String phone = phone(params);
                boolean exist = state.getJSONObject("accounts").has(phone);
                return sendCode(state, phone, exist ? "login" : "register", new JSONObject().put("exist", exist));
            }
            case "auth/send_login_sms_code":
                return sendCode(state, phone(params), "login", new JSONObject());
            case "auth/send_register_sms_code":
                return sendCode(state, phone(params), "register", new JSONObject());
            case "auth/get_captcha_image":
                return captcha(state, params);
            case "auth/login_with_sms_code":
                return login(state, params, "login");
            case "auth/login_with_phone_password":
                return login(state, params, "password");
            case "auth/register_phone_with_sms_code":
                return login(state, params, "register");
            case "auth/logout_and_unbind":
                return logout(state, params.getString("user_id"));
            default:
                return null;
        }
    }

    static String phone(JSONObject params) throws JSONException {
        return params.getJSONObject("phone").getString("phoneNumber");
    }

    static Response error(int code, String message) {
        return new Response(code, Core.CATEGORY_SERVER, message);
    }

    static Response sendCode(JSONObject state, String phone, String purpose, JSONObject reply) throws JSONException {
        if (!phone.matches("1[2-90]\\d{9}")) {
            return error(INVALID_PHONE, "invalid phone number");
        }
        long now = System.currentTimeMillis();
        JSONArray outbox = outbox(state);
        for (int i = outbox.length() - 1; i >= 0; i--) {
            JSONObject sms = outbox.getJSONObject(i);
            if (sms.getString("phone").equals(phone) && now - sms.getLong("time") < RESEND_MILLIS) {
                return error(TOO_FREQUENT, "codes are sent at most once a minute");
            }
        }
        String code = digits(6);
        String ticket = UUID.randomUUID().toString();
        outbox.put(new JSONObject().put("phone", phone).put("code", code).put("purpose", purpose).put("time", now));
        object(state, "tickets").put(ticket, new JSONObject().put("phone", phone).put("code", code)
                .put("purpose", purpose).put("time", now));
        Core.save();
        return Core.ok(reply.put("ticket", ticket));
    }

    private static Response captcha(JSONObject state, JSONObject params) throws JSONException {
        String code = digits(6);
        String idKey = UUID.randomUUID().toString();
        object(state, "captchas").put(idKey, code);
        Core.save();
        byte[] png = Captcha.png(code, params.optInt("width", 200), params.optInt("height", 80));
        return Core.ok(new JSONObject().put("idKey", idKey)
                .put("base64Code", "data:image/png;base64," + Base64.getEncoder().encodeToString(png)));
    }

    /** Signs in by SMS code or password, or registers; each checks the captcha once it is due. */
    private static Response login(JSONObject state, JSONObject params, String kind) throws JSONException {
        String phone = phone(params);
        JSONObject failures = object(state, "failures");
        if (failures.optInt(phone) >= FAILURES_BEFORE_CAPTCHA) {
            Response captcha = checkCaptcha(state, params.optJSONObject("captcha"));
            if (captcha != null) {
                return captcha;
            }
            failures.remove(phone);
        }
        JSONObject accounts = state.getJSONObject("accounts");
        JSONObject account = accounts.optJSONObject(phone);
        Response wrong = null;
        if (kind.equals("password")) {
            if (account == null || !account.getString("password").equals(params.getString("password"))) {
                wrong = error(WRONG_CREDENTIALS, "wrong phone number or password");
            }
        } else {
            wrong = checkCode(state, params, kind);
            if (wrong != null && wrong.errorCode == CODE_EXPIRED) {
                return wrong;
            }
            if (wrong == null && kind.equals("register") && account != null) {
                return error(ALREADY_REGISTERED, "the phone number is registered");
            }
            if (wrong == null && kind.equals("login") && account == null) {
                wrong = error(WRONG_CREDENTIALS, "wrong code");
            }
        }
        if (wrong != null) {
            failures.put(phone, failures.optInt(phone) + 1);
            Core.save();
            return wrong;
        }
        object(state, "tickets").remove(params.optString("ticket"));
        if (account == null) {
            account = create(state, phone, params.getString("password"));
        }
        failures.remove(phone);
        signIn(state, account);
        return Core.ok(new JSONObject().put("id", account.getString("id")).put("phone_number", phone)
                .put("region", "CN").put("token", account.getString("token")));
    }

    /** The error of a captcha answer, or null when it is right; each captcha is answered once. */
    static Response checkCaptcha(JSONObject state, JSONObject captcha) throws JSONException {
        if (captcha == null) {
            return error(CAPTCHA_REQUIRED, "a captcha is required");
        }
        Object expected = object(state, "captchas").remove(captcha.optString("idKey"));
        Core.save();
        if (expected == null) {
            return error(CAPTCHA_EXPIRED, "the captcha has expired");
        }
        return expected.equals(captcha.optString("code")) ? null : error(WRONG_CAPTCHA, "wrong captcha");
    }

    /** The error of an SMS code sent to the phone for the purpose (null: any), or null when it is right. */
    static Response checkCode(JSONObject state, JSONObject params, String purpose) throws JSONException {
        JSONObject ticket = object(state, "tickets").optJSONObject(params.optString("ticket"));
        if (ticket == null || System.currentTimeMillis() - ticket.getLong("time") > CODE_LIFETIME_MILLIS) {
            return error(CODE_EXPIRED, "the code has expired");
        }
        if (!ticket.getString("phone").equals(phone(params))
                || purpose != null && !ticket.getString("purpose").equals(purpose)
                || !ticket.getString("code").equals(params.getString("code"))) {
            return error(WRONG_CREDENTIALS, "wrong code");
        }
        return null;
    }

    /** A new account, as registration makes it. */
    static JSONObject create(JSONObject state, String phone, String password) throws JSONException {
        int id = state.optInt("next_user_id", 1);
        state.put("next_user_id", id + 1);
        JSONObject account = new JSONObject().put("id", "u" + id).put("phone", phone).put("password", password);
        state.getJSONObject("accounts").put(phone, account);
        Core.save();
        return account;
    }

    /** Starts a session of the account, as a sign-in does. */
    static void signIn(JSONObject state, JSONObject account) throws JSONException {
        account.put("token", UUID.randomUUID().toString());
        JSONArray sessions = state.getJSONArray("sessions");
        if (!contains(sessions, account.getString("id"))) {
            sessions.put(account.getString("id"));
        }
        Core.save();
    }

    private static Response logout(JSONObject state, String userId) throws JSONException {
        JSONArray sessions = state.getJSONArray("sessions");
        for (int i = 0; i < sessions.length(); i++) {
            if (sessions.getString(i).equals(userId)) {
                sessions.remove(i);
                break;
            }
        }
        if (userId.equals(state.optString("long_link_user"))) {
            state.remove("long_link_user");
        }
        Core.save();
        return Core.ok(new JSONObject());
    }

    static JSONArray outbox(JSONObject state) throws JSONException {
        if (!state.has("sms_outbox")) {
            state.put("sms_outbox", new JSONArray());
        }
        return state.getJSONArray("sms_outbox");
    }

    static JSONObject object(JSONObject state, String name) throws JSONException {
        if (!state.has(name)) {
            state.put(name, new JSONObject());
        }
        return state.getJSONObject(name);
    }

    private static boolean contains(JSONArray array, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }
}
