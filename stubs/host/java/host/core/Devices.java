/*
 * Part of the host's stand-in core: the PCs bound to each account and the account's messages,
 * behind the auth/*device* and auth/*message* calls. The PCs themselves are the stand-in PC
 * agent (host.pc.PcAgent), which binds them here; every bind, unbind and command becomes a message
 * of the account, announced by push 1301.
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Devices {
    /** A command for a PC that is not online. */
    static final int DEVICE_OFFLINE = 103001;
    /** The account has bought no service. */
    static final int NO_SERVICE = 103105;

    private Devices() {
    }

    static Response call(JSONObject state, String name, JSONObject params) throws JSONException {
        if (name.contains("message") && Core.account(params.optString("user_id")) == null) {
            return new Response(100004, Core.CATEGORY_SERVER, "no such user");
        }
        switch (name) {
            case "state/get_device_list":
            case "auth/get_device_list":
                return list(state, params.getString("user_id"));
            case "auth/post_device_operation":
                return operate(state, params);
            case "auth/get_service_status":
                return new Response(NO_SERVICE, Core.CATEGORY_SERVER, "no service purchased");
            case "auth/get_message_unread":
                return Core.ok(new JSONObject().put("unReadCount", unread(state, params.getString("user_id"))));
            case "auth/get_message_list":
                return messageList(state, params);
            case "auth/update_message_unread":
                return markRead(state, params.getString("user_id"), params.getLong("version"));
            default:
                return null;
        }
    }

    static JSONArray devices(JSONObject state, String userId) throws JSONException {
        JSONObject all = Accounts.object(state, "devices");
        if (!all.has(userId)) {
            all.put(userId, new JSONArray());
        }
        return all.getJSONArray(userId);
    }

    /** The PC with the id bound to the account, or null. */
    public static JSONObject device(String userId, String deviceId) throws JSONException {
        synchronized (Core.class) {
            JSONArray devices = devices(Core.state(), userId);
            for (int i = 0; i < devices.length(); i++) {
                if (devices.getJSONObject(i).getString("deviceId").equals(deviceId)) {
                    return devices.getJSONObject(i);
                }
            }
            return null;
        }
    }

    private static Response list(JSONObject state, String userId) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray devices = devices(state, userId);
        for (int i = 0; i < devices.length(); i++) {
            JSONObject device = devices.getJSONObject(i);
            list.put(new JSONObject().put("status", device.optBoolean("online") ? 1 : 0)
                    .put("loginTime", String.valueOf(device.getLong("loginTime")))
                    .put("onlineTime", String.valueOf(device.getLong("onlineTime")))
                    .put("upTime", String.valueOf(device.getLong("upTime")))
                    .put("device", new JSONObject().put("deviceId", device.getString("deviceId"))
                            .put("devicePlatform", 1).put("deviceType", 1)
                            .put("model", device.getString("model")).put("name", device.getString("name"))
                            .put("osType", device.getString("osType")).put("osVersion", device.getString("osVersion"))));
        }
        return Core.ok(new JSONObject().put("devices", list));
    }

    private static Response operate(JSONObject state, JSONObject params) throws JSONException {
        String userId = params.getString("user_id");
        JSONObject device = device(userId, params.getString("receiveDeviceId"));
        if (device == null || !device.optBoolean("online")) {
            return new Response(DEVICE_OFFLINE, Core.CATEGORY_SERVER, "the device is not online");
        }
        int opType = params.getInt("opType");
        if (!device.has("operations")) {
            device.put("operations", new JSONArray());
        }
        device.getJSONArray("operations").put(new JSONObject().put("opType", opType)
                .put("from", params.optString("deviceName")).put("time", System.currentTimeMillis()));
        Core.save();
        addMessage(userId, "已向电脑“" + device.getString("name") + "”发送指令（" + opType + "）");
        return Core.ok(new JSONObject());
    }

    /** Adds a new, unread message to the account and announces it with push 1301. */
    public static void addMessage(String userId, String content) throws JSONException {
        synchronized (Core.class) {
            JSONObject state = Core.state();
            JSONObject all = Accounts.object(state, "messages");
            if (!all.has(userId)) {
                all.put(userId, new JSONArray());
            }
            long version = state.optLong("next_message_version", 1);
            state.put("next_message_version", version + 1);
            all.getJSONArray(userId).put(new JSONObject().put("content", content).put("status", 1)
                    .put("time", System.currentTimeMillis()).put("version", String.valueOf(version)));
            Core.save();
        }
        Core.push(1301, new byte[0]);
    }

    private static JSONArray messages(JSONObject state, String userId) throws JSONException {
        JSONObject all = Accounts.object(state, "messages");
        return all.has(userId) ? all.getJSONArray(userId) : new JSONArray();
    }

    private static int unread(JSONObject state, String userId) throws JSONException {
        int count = 0;
        JSONArray messages = messages(state, userId);
        for (int i = 0; i < messages.length(); i++) {
            if (messages.getJSONObject(i).getInt("status") == 1) {
                count++;
            }
        }
        return count;
    }

    /** One page of the messages, newest first (order 1) or oldest first. */
    private static Response messageList(JSONObject state, JSONObject params) throws JSONException {
        JSONArray messages = messages(state, params.getString("user_id"));
        int pageCount = params.optInt("pageCount", 20);
        int first = params.optInt("pageNumber", 0) * pageCount;
        boolean newestFirst = params.optInt("order", 1) == 1;
        JSONArray page = new JSONArray();
        for (int i = first; i < messages.length() && i < first + pageCount; i++) {
            page.put(messages.getJSONObject(newestFirst ? messages.length() - 1 - i : i));
        }
        return Core.ok(new JSONObject().put("list", page));
    }

    /** Marks the messages up to the version read. */
    private static Response markRead(JSONObject state, String userId, long version) throws JSONException {
        JSONArray messages = messages(state, userId);
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            if (Long.parseLong(message.getString("version")) <= version) {
                message.put("status", 2);
            }
        }
        Core.save();
        return Core.ok(new JSONObject());
    }
}
