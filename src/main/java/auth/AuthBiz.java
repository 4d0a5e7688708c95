/*
 * Builds JSON requests for phone registration checks, auth codes, captcha images, avatar and
 * profile lookups and login, and sends them through the App's BasicApi named calls or its HTTP
 * post helper. Results reach the caller's callback, and errors while building a request go to
 * onRequestError or are wrapped with Response.buildException. Login state lives in currentUser and
 * the "auth.userid" preference: login() sets both and then sends "conn/on_login", while
 * restoreLogin() reads the preference back, checks the id against "state/users" and calls login().
 * getAvatar reads currentUser, so it needs a prior login; a null currentUser throws inside its try
 * and returns as an exception result.
 */
package auth;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;
import com.tencent.mars.xlog.Log;

import util.Prefs;
import link.LongLinkReplyCallback;
import app.stats.AnalyticsHelper;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * use case: phone register check, auth code, captcha, avatar, profile, login
 */
public class AuthBiz extends AnalyticsHelper {
    /**
     * Stays null until login() accepts a LoginInfo with a non-empty userId. getAvatar dereferences
     * it.
     */
    public LoginInfo currentUser = null;

    public AuthBiz() {
        super(4);
    }

    /**
     * Reads four keys with String casts. A missing key gives a null field, a non-String value
     * throws ClassCastException, and a null map throws NullPointerException. LoginInfoCallback
     * calls this only for OK responses.
     */
    public static LoginInfo parseLoginInfo(AuthBiz authBiz, Map map) {
        String userId = (String) map.get("id");
        String phoneNumber = (String) map.get("phone_number");
        String region = (String) map.get("region");
        String token = (String) map.get("token");

        return new LoginInfo(userId, phoneNumber, region, token);
    }

    /**
     * Sends a nested body, for example countryCode 1 and phoneNumber "5550100" give
     * {"phone":{"countryCode":1,"phoneNumber":"5550100"}}, and the callback gets the raw response.
     */
    public void checkPhoneRegister(int countryCode, String phoneNumber, ResponseCallback callback) {
        JSONObject json = new JSONObject();
        try {
            JSONObject phoneObject = new JSONObject();
            phoneObject.put("countryCode", countryCode);
            phoneObject.put("phoneNumber", phoneNumber);

            json.put("phone", phoneObject);

            String request = AppUtils.toUnescapedJson(json);

            App.Inst().BasicApi().invokeCallAsync("auth/check_phone_register", request, callback);
        } catch (Exception e) {
            // Any exception while building or sending the request goes to the inherited
            // onRequestError together with the caller's callback.
            onRequestError(callback, e);
        }
    }

    /**
     * The action string picks the endpoint, so action "x" calls "auth/x". The phone body matches
     * checkPhoneRegister's.
     */
    public final void sendAuthCode(int countryCode, String phoneNumber,
                              String captchaIdKey, String captchaCode, String action, ResponseCallback callback) {
        JSONObject json = new JSONObject();
        try {
            JSONObject phoneObject = new JSONObject();
            phoneObject.put("countryCode", countryCode);
            phoneObject.put("phoneNumber", phoneNumber);

            json.put("phone", phoneObject);

            // the captcha is sent only when both its id and code are given
            if (!TextUtils.isEmpty(captchaIdKey) && !TextUtils.isEmpty(captchaCode)) {
                JSONObject captchaObject = new JSONObject();
                captchaObject.put("idKey", captchaIdKey);
                captchaObject.put("code", captchaCode);

                json.put("captcha", captchaObject);
            }

            String request = AppUtils.toUnescapedJson(json);

            App.Inst().BasicApi().invokeCallAsync("auth/" + action, request, callback);
        } catch (Exception e) {
            onRequestError(callback, e);
        }
    }

    /**
     * Sends width, height and bgColor as flat fields. No sizes or colours are checked here.
     */
    public void getCaptchaImage(int width, int height, String bgColor, ResponseCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("width", width);
            json.put("height", height);
            json.put("bgColor", bgColor);

            String request = AppUtils.toUnescapedJson(json);

            App.Inst().BasicApi().invokeCallAsync("auth/get_captcha_image", request, callback);
        } catch (Exception e) {
            onRequestError(callback, e);
        }
    }

    /**
     * Posts {"userId": currentUser.userId}. The callback gets a ResponseResult whose value is the
     * avatar URL, or null.
     */
    public void getAvatar(ValueCallback<ResponseResult<String>> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", currentUser.userId);
            String request = AppUtils.toUnescapedJson(json);

            App.Inst().getHttpBiz().post("/user-center/v1/avatar/get", request, new ValueCallback() {
                @Override
                public void onResult(Object result) {
                    Response response = (Response) result;
                    // The default result has a null value. The caller receives it on a failed
                    // request and also on an OK response whose contentMap has no "data".
                    ResponseResult<String> nRes = new ResponseResult<>(response, null);

                    if (!response.isOk()) {
                        // request error
                        callback.onResult(nRes);
                    } else {
                        String avatarUrl = "";

                        if (response.contentMap != null && response.contentMap.get("data") != null) {
                            try {
                                // Re-parses the raw content rather than contentMap so that it can
                                // read the nested status.code and data.avatarUrl.
                                JSONObject jObject = new JSONObject(response.content);
                                JSONObject status = jObject.getJSONObject("status");
                                JSONObject data = jObject.getJSONObject("data");
                                // errorCode is set before avatarUrl is read. If avatarUrl is
                                // missing, the JSONException gives an exception result.
                                response.errorCode = status.getInt("code");
                                avatarUrl = data.getString("avatarUrl");

                                nRes = new ResponseResult<>(response, avatarUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // On a parse failure the caller gets an exception response in
                                // place of the server's response.
                                nRes = new ResponseResult<>(Response.buildException(e), null);
                            }
                        }
                        callback.onResult(nRes);
                    }
                }
            });
        } catch (Exception e) {
            // This path runs synchronously on the caller's thread, for example when currentUser is
            // null.
            ResponseResult<String> nRes = new ResponseResult<>(Response.buildException(e), null);
            callback.onResult(nRes);
        }
    }

    /**
     * Posts an empty JSON object. The caller gets the Gson-parsed ResponseBean<UserProfile> on
     * success, or null with the failed response.
     */
    public void getUserProfile(ValueCallback<? super ResponseResult<ResponseBean<UserProfile>>> callback) {
        JSONObject json = new JSONObject();
        try {
            String request = AppUtils.toUnescapedJson(json);

            App.Inst().getHttpBiz().post("/user-center/v1/user/profile", request, new ValueCallback() {
                @Override
                public void onResult(Object result) {
                    Response response = (Response) result;

                    if (!response.isOk()) {
                        // request error
                        callback.onResult(new ResponseResult<>(response, null));
                    } else {
                        // The TypeToken subclass keeps the full generic type, so Gson fills a
                        // UserProfile rather than a map.
                        Type typeObject = new UserProfileTypeToken().getType();
                        // A malformed body makes Gson throw inside this later callback, which the
                        // outer try does not cover.
                        ResponseBean<UserProfile> entity = new Gson().fromJson(response.content, typeObject);
                        callback.onResult(new ResponseResult<>(response, entity));
                    }
                }
            });
        } catch (Exception e) {
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    /**
     * Blocks on two synchronous calls. It returns after logging if no user id was stored.
     */
    public void restoreLogin() {
        String userId = Prefs.getString("auth.userid", "");
        if (TextUtils.isEmpty(userId)) {
            Log.e("AuthBiz", "can not get login user id from kv config");
            return;
        }
        // The call takes an empty parameter string. Only the OK case yields the map whose values
        // are searched for the stored id.
        Response response = App.Inst().BasicApi().invokeCallSync("state/users", "");
        Map<String, Object> nRes = null;
        if (response.isOk()) {
            nRes = response.contentMap;
        } else {
            Log.e("AuthBiz", "get state/users, the userid is not exist!");
        }

        // containsValue matches the id against any value in the map. A failed call leaves nRes
        // null, so no login is restored.
        boolean existUserId = nRes != null && nRes.containsValue(userId);
        if (existUserId) {
            Map<String, Object> userInfo = null;
            JSONObject param = new JSONObject();
            try {
                param.put("user_id", userId);

                String paramJson = AppUtils.toUnescapedJson(param);
                Response userResponse = App.Inst().BasicApi().invokeCallSync("state/get_user_info", paramJson);
                userInfo = userResponse.contentMap;
            } catch (Exception e) {
                Log.e("AuthBiz", "get state/get_user_info failed: " + e);
                return;
            }
            String phoneNumber = (String) userInfo.get("phone_number");
            // Only the id and phone number are restored, and the region and token are empty.
            // login() saves the id again and notifies the long link.
            login(new LoginInfo(userId, phoneNumber, "", ""));
        } else {
            Log.e("AuthBiz", "the userid is not exist in rust library");
        }
    }

    /**
     * A null info or an empty userId returns early and leaves currentUser and the preference
     * unchanged.
     */
    public void login(LoginInfo userInfo) {
        if (userInfo == null ||
                TextUtils.isEmpty(userInfo.userId)) {
            return;
        }

        // persist partial login info: user id
        Prefs.putString("auth.userid", userInfo.userId);

        // currentUser is set before the notification, so it stays set even if "conn/on_login"
        // fails.
        currentUser = userInfo;

        // notify the long link of the logged-in user
        LongLinkClient longLinkBiz = App.Inst().getLongLinkBiz();
        String loginUserId = userInfo.userId;
        JSONObject param = new JSONObject();
        try {
            param.put("user_id", loginUserId);
            String paramJson = AppUtils.toUnescapedJson(param);
            App.Inst().BasicApi().invokeCallAsync("conn/on_login", paramJson,
                    new LongLinkReplyCallback(longLinkBiz, null));
        } catch (Exception e) {
            // Errors while building the notification go to the long link client's onRequestError
            // with no callback.
            longLinkBiz.onRequestError(null, e);
        }
    }
}
