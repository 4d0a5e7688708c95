/*
 * Host stand-in for the PC agent: the program on a user's PC that binds the PC to the account and
 * answers commands and live-data requests over the long link. The PCs are other machines; this
 * one binds a PC in the stand-in core's state and tells the app as the servers do (pushes 1203,
 * 1202), and the core records the commands the app sends it.
 */
package host.pc;

import com.google.protobuf.CodedOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import host.core.Core;
import host.core.Devices;

public final class PcAgent {
    private PcAgent() {
    }

    /** Binds a PC to the account; returns its device id. */
    public static String bind(String userId, String name, boolean online) throws JSONException, IOException {
        String deviceId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        synchronized (Core.class) {
            JSONObject devices = Core.state().optJSONObject("devices");
            if (devices == null) {
                devices = new JSONObject();
                Core.state().put("devices", devices);
            }
            if (!devices.has(userId)) {
                devices.put(userId, new JSONArray());
            }
            devices.getJSONArray(userId).put(new JSONObject().put("deviceId", deviceId).put("name", name)
                    .put("model", "PC").put("osType", "Windows").put("osVersion", "10").put("online", online)
                    .put("loginTime", now).put("onlineTime", now).put("upTime", now - 3_600_000));
            Core.save();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, deviceId);
        out.writeString(2, name);
        out.writeInt64(3, now);
        out.flush();
        Core.push(1203, bytes.toByteArray());
        Devices.addMessage(userId, "电脑“" + name + "”已绑定到您的账号");
        return deviceId;
    }

    /** Unbinds the PC from the account. */
    public static void unbind(String userId, String deviceId) throws JSONException {
        String name;
        synchronized (Core.class) {
            JSONArray devices = Core.state().getJSONObject("devices").getJSONArray(userId);
            int index = 0;
            while (!devices.getJSONObject(index).getString("deviceId").equals(deviceId)) {
                index++;
            }
            name = devices.getJSONObject(index).getString("name");
            devices.remove(index);
            Core.save();
        }
        Core.push(1202, new byte[0]);
        Devices.addMessage(userId, "电脑“" + name + "”已解除绑定");
    }

    /** The commands the app sent the PC, oldest first: each with its opType. */
    public static JSONArray operations(String userId, String deviceId) throws JSONException {
        JSONObject device = Devices.device(userId, deviceId);
        return device.has("operations") ? device.getJSONArray("operations") : new JSONArray();
    }
}
