/*
 * Host stand-in for the PC agent: the program on a user's PC that binds the PC to the account and
 * answers commands and live-data requests over the long link. The PCs are other machines; this
 * one binds a PC in the stand-in core's state and tells the app as the servers do (pushes 1203,
 * 1202, 1211), the core records the commands the app sends it, and a live-data request (1210) is
 * answered with figures read from this machine (/proc) and the PC's own record of its activity.
 */
package host.pc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
            // Apart from name and online state, the PC's description is fixed: every bound PC is a
            // Windows 10 PC whose up time starts one hour (3,600,000 ms) before binding.
            devices.getJSONArray(userId).put(new JSONObject().put("deviceId", deviceId).put("name", name)
                    .put("model", "PC").put("osType", "Windows").put("osVersion", "10").put("online", online)
                    .put("loginTime", now).put("onlineTime", now).put("upTime", now - 3_600_000));
            Core.save();
        }
        Core.push(1203, message(out -> {
            out.writeString(1, deviceId);
            out.writeString(2, name);
            out.writeInt64(3, now);
        }).toByteArray());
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
        // Push 1202 goes out with an empty payload, so the app is told of the unbind without a
        // device id in it.
        Core.push(1202, new byte[0]);
        Devices.addMessage(userId, "电脑“" + name + "”已解除绑定");
    }

    /** The commands the app sent the PC, oldest first: each with its opType. */
    public static JSONArray operations(String userId, String deviceId) throws JSONException {
        JSONObject device = Devices.device(userId, deviceId);
        return device.has("operations") ? device.getJSONArray("operations") : new JSONArray();
    }

    /** Brings the PC on or off line; the servers broadcast the change (push 1211). */
    public static void setOnline(String userId, String deviceId, boolean online) throws JSONException, IOException {
        synchronized (Core.class) {
            Devices.device(userId, deviceId).put("online", online);
            Core.save();
        }
        ByteString state = message(out -> {
            out.writeEnum(1, 4);
            out.writeBytes(5, message(o -> o.writeInt32(1, online ? 1 : 0)));
        });
        ByteString meta = message(out -> {
            out.writeEnum(1, 3);
            out.writeBytes(4, state);
        });
        Core.push(1211, message(out -> {
            out.writeEnum(1, 2);
            out.writeBytes(3, message(o -> {
                o.writeString(1, userId);
                o.writeString(2, deviceId);
                o.writeString(4, userId);
            }));
            out.writeBytes(4, meta);
        }).toByteArray());
    }

    /**
     * Turns the PC's teenager mode on or off with the rule cards named enabled; the servers tell
     * the account's phones (push 1501, SyncTeenagerEnable).
     */
    public static void setTeenager(String userId, String deviceId, boolean enabled, String... rules)
            throws JSONException, IOException {
        synchronized (Core.class) {
            JSONObject device = Devices.device(userId, deviceId);
            JSONObject teenager = device.optJSONObject("teenager");
            if (teenager == null) {
                teenager = new JSONObject().put("history", new JSONArray());
                device.put("teenager", teenager);
            }
            JSONArray cards = new JSONArray();
            for (String rule : rules) {
                cards.put(new JSONObject().put("name", rule).put("enabled", true));
            }
            teenager.put("enabled", enabled).put("rules", cards);
            Core.save();
        }
        Core.push(1501, message(out -> {
            out.writeString(1, deviceId);
            // The device id is written into both field 1 and field 2.
            out.writeString(2, deviceId);
            out.writeEnum(3, 1);
            out.writeBool(4, enabled);
        }).toByteArray());
    }

    /** Records a site or program the teenager mode let through (action 0) or blocked (1), now. */
    public static void visit(String userId, String deviceId, String name, String detail, boolean blocked)
            throws JSONException {
        synchronized (Core.class) {
            Devices.device(userId, deviceId).getJSONObject("teenager").getJSONArray("history")
                    .put(new JSONObject().put("name", name).put("detail", detail)
                            .put("time", String.valueOf(System.currentTimeMillis())).put("action", blocked ? 1 : 0));
            Core.save();
        }
    }

    /**
     * Answers a live-data request of the app (packet 1210) with push 1211: the requested kinds of
     * figures, read from this machine.
     */
    public static void answer(String userId, String deviceId, String phoneDeviceId, List<Integer> kinds)
            throws JSONException, IOException {
        JSONArray operations = operations(userId, deviceId);
        List<ByteString> data = new ArrayList<>();
        for (int kind : kinds) {
            ByteString figures = figures(kind, operations);
            if (figures != null) {
                data.add(item(kind, figures));
            }
            // Kind 3 gets a second, fixed State item as well, always reporting protection on,
            // whatever the PC's record holds.
            if (kind == 3) { // State: safe protection on
                data.add(item(kind, message(o -> {
                    o.writeEnum(1, 1);
                    o.writeBytes(2, message(v -> v.writeInt32(1, 1)));
                })));
            }
        }
        Core.push(1211, message(out -> {
            out.writeEnum(1, 1);
            out.writeBytes(2, message(o -> {
                o.writeString(1, userId);
                o.writeString(2, deviceId);
                o.writeString(3, phoneDeviceId);
                o.writeString(4, userId);
            }));
            for (ByteString item : data) {
                out.writeBytes(4, item);
            }
        }).toByteArray());
    }

    /**
     * Each figure is read from this machine's /proc, so kinds 1, 2, 5 and 6 need a Linux host;
     * elsewhere Files.readAllLines throws NoSuchFileException, an IOException that ends answer
     * before any push.
     */
    private static ByteString figures(int kind, JSONArray operations) throws IOException, JSONException {
        switch (kind) {
            case 1: { // Machine: memory in bytes, CPU use in %, CPU MHz, host name
                long total = meminfo("MemTotal:");
                long available = meminfo("MemAvailable:");
                return message(o -> {
                    // /proc/meminfo gives kB, so with MemTotal 8,000,000 and MemAvailable
                    // 3,000,000 the used figure is 5,000,000 × 1024 = 5,120,000,000 bytes.
                    o.writeInt64(1, (total - available) * 1024);
                    o.writeInt64(2, available * 1024);
                    o.writeInt32(3, cpuUsage());
                    o.writeInt32(4, cpuMhz());
                    o.writeString(5, InetAddress.getLocalHost().getHostName());
                });
            }
            case 2: { // Net: the connection and this machine's address
                String address = address();
                return message(o -> {
                    o.writeString(1, defaultInterface());
                    o.writeString(2, address);
                    o.writeString(3, address);
                });
            }
            case 3: { // State: virus scan with the time of the last scan command
                // With no scan command (opType 5) recorded, the scan time stays 0; otherwise the
                // last one in the list wins.
                long lastScan = 0;
                for (int i = 0; i < operations.length(); i++) {
                    if (operations.getJSONObject(i).getInt("opType") == 5) {
                        lastScan = operations.getJSONObject(i).getLong("time");
                    }
                }
                long scanTime = lastScan;
                return message(o -> {
                    o.writeEnum(1, 3);
                    o.writeBytes(4, message(v -> {
                        v.writeInt32(1, 1);
                        v.writeInt64(2, scanTime);
                    }));
                });
            }
            case 4: { // LogActive: commands received, disruptive ones (warning) or the others (common)
                int warning = 0;
                for (int i = 0; i < operations.length(); i++) {
                    int op = operations.getJSONObject(i).getInt("opType");
                    if (op == 7 || op == 8 || op == 9 || op == 12) {
                        warning++;
                    }
                }
                int warnings = warning;
                return message(o -> o.writeBytes(1, message(c -> {
                    c.writeInt32(1, operations.length() - warnings);
                    c.writeInt32(2, warnings);
                    // The third count is always 0.
                    c.writeInt32(3, 0);
                })));
            }
            case 5: { // Process: the processes running
                // Process ids are the numeric names under /proc; a null listing counts as 0
                // processes.
                String[] entries = new File("/proc").list((dir, name) -> name.matches("\\d+"));
                int count = entries == null ? 0 : entries.length;
                return message(o -> o.writeInt32(1, count));
            }
            case 6: { // NetTraffic: bytes received and sent since start
                long total = 0;
                for (String line : Files.readAllLines(Paths.get("/proc/net/dev"))) {
                    String[] parts = line.trim().split("[:\\s]+");
                    // Loopback is left out; parts[1] and parts[9] are the receive and transmit
                    // byte columns of a line in /proc/net/dev.
                    if (parts.length > 9 && !parts[0].equals("lo") && parts[1].matches("\\d+")) {
                        total += Long.parseLong(parts[1]) + Long.parseLong(parts[9]);
                    }
                }
                long traffic = total;
                return message(o -> o.writeInt64(1, traffic));
            }
            default:
                return null;
        }
    }

    private static long meminfo(String key) throws IOException {
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            if (line.startsWith(key)) {
                return Long.parseLong(line.substring(key.length()).trim().split("\\s+")[0]);
            }
        }
        return 0;
    }

    /** CPU use since the machine started, in %. */
    private static int cpuUsage() throws IOException {
        String[] times = Files.readAllLines(Paths.get("/proc/stat")).get(0).trim().split("\\s+");
        long total = 0;
        for (int i = 1; i < times.length; i++) {
            total += Long.parseLong(times[i]);
        }
        long idle = Long.parseLong(times[4]) + (times.length > 5 ? Long.parseLong(times[5]) : 0);
        return total == 0 ? 0 : (int) ((total - idle) * 100 / total);
    }

    private static int cpuMhz() throws IOException {
        for (String line : Files.readAllLines(Paths.get("/proc/cpuinfo"))) {
            if (line.startsWith("cpu MHz")) {
                return (int) Double.parseDouble(line.substring(line.indexOf(':') + 1).trim());
            }
        }
        return 0;
    }

    private static String defaultInterface() throws IOException {
        for (String line : Files.readAllLines(Paths.get("/proc/net/route"))) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length > 1 && parts[1].equals("00000000")) {
                return parts[0];
            }
        }
        // With no default route (destination 00000000), the connection is reported as lo.
        return "lo";
    }

    private static String address() throws IOException {
        for (NetworkInterface net : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(net.getInetAddresses())) {
                if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                    return address.getHostAddress();
                }
            }
        }
        return "127.0.0.1";
    }

    private static ByteString item(int kind, ByteString figures) throws IOException {
        return message(o -> {
            o.writeEnum(1, kind);
            // The figures go in the field numbered one past their kind, so Machine (kind 1) lands
            // in field 2.
            o.writeBytes(kind + 1, figures);
        });
    }

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString message(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }
}
