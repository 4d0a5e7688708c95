/*
 * Host stand-in for the app's native core (libqaxsecurity), which can't be had here: it holds the
 * signed-in users, talks to the servers and keeps the long link. This one keeps its state in a
 * JSON file (core-state.json) under the root_path that state/init gives it, answers the core calls
 * from that state, and pushes long-link packets to the delegate the app registers.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.BytesResponse;
import com.talmeto.securityapp.rustwrapper.api.ILongLinkCallback;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkCallback;
import com.google.protobuf.InvalidProtocolBufferException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.pc.PcAgent;
import lannolor.client_api.DeviceApi$DeviceLiveReqMessage;

public final class Core {
    /** Errors of the core itself; the app shows them as the string L<category>. */
    static final int CATEGORY_CORE = 4;
    /** Errors of the servers; the app shows them as the string E<code>. */
    static final int CATEGORY_SERVER = 6;

    private static boolean started;
    private static File stateFile;
    private static JSONObject state;
    private static JSONObject config;
    private static ILongLinkCallback delegate;
    private static boolean foreground;

    private Core() {
    }

    static synchronized void start() {
        started = true;
    }

    static synchronized void reset() {
        started = false;
        stateFile = null;
        state = null;
        config = null;
        delegate = null;
        foreground = false;
    }

    /** The state the core keeps, for the host's other stand-ins (the PC agent, the servers). */
    public static synchronized JSONObject state() {
        return state;
    }

    public static synchronized void save() {
        try {
            Files.write(stateFile.toPath(), state.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot save the core state", e);
        }
    }

    public static synchronized boolean isForeground() {
        return foreground;
    }

    static synchronized Response invoke(String name, String paramsStr) {
        if (!started) {
            return new Response(1, CATEGORY_CORE, "the core is not started");
        }
        try {
            JSONObject params = paramsStr == null || paramsStr.isEmpty() ? new JSONObject() : new JSONObject(paramsStr);
            if (!name.equals("state/init") && state == null) {
                return new Response(2, CATEGORY_CORE, "state/init has not run");
            }
            switch (name) {
                case "state/init":
                    return init(params);
                case "state/users":
                    return ok(state.getJSONArray("sessions"));
                case "state/get_user_info":
                    return userInfo(params.getString("user_id"));
                case "conn/on_login":
                    return onLogin(params.getString("user_id"));
                case "/auth/check_upgrade":
                    return checkUpgrade(params);
                case "http/post":
                    Response reply = Http.post(state, params.getString("path"), new JSONObject(params.getString("body")));
                    return reply != null ? reply : new Response(404, CATEGORY_SERVER, "no such path " + params.getString("path"));
                default:
                    Response response = name.startsWith("auth/") ? Accounts.call(state, name, params) : null;
                    if (response == null) {
                        response = Devices.call(state, name, params);
                    }
                    return response != null ? response : new Response(3, CATEGORY_CORE, "unknown call " + name);
            }
        } catch (JSONException e) {
            return new Response(4, CATEGORY_CORE, "bad parameters: " + e.getMessage());
        }
    }

    private static Response init(JSONObject params) throws JSONException {
        File root = new File(params.getString("root_path"));
        root.mkdirs();
        config = params;
        stateFile = new File(root, "core-state.json");
        if (stateFile.exists()) {
            try {
                state = new JSONObject(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                return new Response(5, CATEGORY_CORE, "cannot read the core state: " + e.getMessage());
            }
        } else {
            state = new JSONObject();
        }
        for (String list : new String[]{"accounts", "sessions"}) {
            if (!state.has(list)) {
                state.put(list, list.equals("sessions") ? new JSONArray() : new JSONObject());
            }
        }
        state.put("device_id", params.getString("device_id"));
        state.put("cipher_key", params.getString("cipher_key"));
        state.put("http_url", params.getString("http_url"));
        state.put("hostport", params.getString("hostport"));
        save();
        return ok(new JSONObject());
    }

    /**
     * Registers an account on the account service, for a user who signed up on another device;
     * with signedIn, this device holds a session of it, as after a sign-in here. Returns its id.
     */
    public static synchronized String addAccount(String phone, String password, boolean signedIn) throws JSONException {
        JSONObject account = Accounts.create(state, phone, password);
        if (signedIn) {
            Accounts.signIn(state, account);
        }
        return account.getString("id");
    }

    /** The account with the given user id, or null. */
    public static synchronized JSONObject account(String userId) throws JSONException {
        JSONObject accounts = state.getJSONObject("accounts");
        for (java.util.Iterator<String> it = accounts.keys(); it.hasNext(); ) {
            JSONObject account = accounts.getJSONObject(it.next());
            if (account.getString("id").equals(userId)) {
                return account;
            }
        }
        return null;
    }

    private static Response userInfo(String userId) throws JSONException {
        JSONObject account = account(userId);
        if (account == null) {
            return new Response(100004, CATEGORY_SERVER, "no such user");
        }
        return ok(new JSONObject().put("id", userId).put("phone_number", account.getString("phone")));
    }

    private static Response onLogin(String userId) throws JSONException {
        if (account(userId) == null) {
            return new Response(100004, CATEGORY_SERVER, "no such user");
        }
        state.put("long_link_user", userId);
        save();
        return ok(new JSONObject());
    }

    private static Response checkUpgrade(JSONObject params) throws JSONException {
        JSONObject release = state.optJSONObject("release");
        if (release == null || !isNewer(release.getString("version"), params.getString("version"))) {
            return ok(new JSONObject().put("needUpgrade", false));
        }
        return ok(new JSONObject().put("needUpgrade", true).put("info", release));
    }

    /** Whether version a is newer than b, comparing dot-separated numbers. */
    static boolean isNewer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    static Response ok(Object content) {
        return new Response(content.toString());
    }

    static synchronized void notifyForeground(String json) {
        try {
            foreground = new JSONObject(json).getBoolean("is_foreground");
        } catch (JSONException e) {
            throw new IllegalArgumentException(json, e);
        }
    }

    /** The core reconnects its long link when the network changes; it keeps the last notice. */
    static synchronized void notifyNetworkChanged(String json) {
        try {
            if (state != null) {
                state.put("network", json == null ? "" : json);
                save();
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(json, e);
        }
    }

    static synchronized boolean setLongLinkDelegate(ILongLinkCallback callback) {
        delegate = callback;
        return true;
    }

    /** Delivers a long-link packet to the app, as the core does when one arrives. */
    public static void push(int code, byte[] data) {
        ILongLinkCallback target;
        synchronized (Core.class) {
            target = delegate;
        }
        if (target != null) {
            ((LongLinkCallback) target).onPush("lannolor", code, data);
        }
    }

    /**
     * A packet for another device of the account: a live-data request (1210) goes to the PC, which
     * answers with push 1211 once the packet is delivered.
     */
    static BytesResponse sendPackage(String userID, int cmd, byte[] buf) {
        try {
            if (cmd != 1210) {
                return new BytesResponse(3, CATEGORY_CORE, "no device takes packet " + cmd);
            }
            DeviceApi$DeviceLiveReqMessage request = DeviceApi$DeviceLiveReqMessage.parseFrom(buf);
            String deviceId = request.getUserMeta().getReceiveDeviceId();
            JSONObject device = Devices.device(userID, deviceId);
            if (device == null || !device.optBoolean("online")) {
                return new BytesResponse(Devices.DEVICE_OFFLINE, CATEGORY_SERVER, "the device is not online");
            }
            String phoneDeviceId = request.getUserMeta().getSendDeviceId();
            new Thread(() -> {
                try {
                    PcAgent.answer(userID, deviceId, phoneDeviceId, request.getTypeListValueList());
                } catch (JSONException | IOException e) {
                    throw new IllegalStateException(e);
                }
            }, "pc-agent").start();
            return new BytesResponse(new byte[0]);
        } catch (InvalidProtocolBufferException | JSONException e) {
            return new BytesResponse(4, CATEGORY_CORE, "bad packet: " + e.getMessage());
        }
    }
}
