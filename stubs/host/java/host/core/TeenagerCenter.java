/*
 * Part of the host's stand-in core: the teenager center's HTTP API (/api/teenager-center/...),
 * answered from the teenager record that the PC agent keeps on each PC in the core's state
 * ({"enabled", "rules":[{name,enabled}], "history":[{name,detail,time,action}]}).
 */
package host.core;

import com.talmeto.securityapp.rustwrapper.api.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class TeenagerCenter {
    private TeenagerCenter() {
    }

    static Response post(JSONObject state, String path, JSONObject body) throws JSONException {
        JSONObject device = Devices.device(state.optString("long_link_user"), body.optString("deviceId"));
        if (device == null) {
            return UserCenter.reply(404, "no such device", null);
        }
        JSONObject teenager = device.optJSONObject("teenager");
        if (teenager == null) {
            teenager = new JSONObject().put("enabled", false);
        }
        JSONArray history = teenager.has("history") ? teenager.getJSONArray("history") : new JSONArray();
        // Only the four paths below are answered; any other teenager-center path gives null, and
        // Http.post passes that null back as its own result.
        switch (path) {
            case "/api/teenager-center/v1/status":
                return UserCenter.reply(0, "ok", teenager.getBoolean("enabled"));
            case "/api/teenager-center/v1/rc_lists":
                return UserCenter.reply(0, "ok", new JSONObject().put("rules", teenager.optJSONArray("rules") != null
                        ? teenager.getJSONArray("rules") : new JSONArray()));
            case "/api/teenager-center/v1/history_list": {
                // newest first; passRule 0 lists every record
                JSONArray entries = new JSONArray();
                int end = history.length() - 1 - body.optInt("offset");
                for (int i = end; i >= 0 && entries.length() < body.optInt("limit", history.length()); i--) {
                    entries.put(history.getJSONObject(i));
                }
                return UserCenter.reply(0, "ok", new JSONObject().put("entries", entries));
            }
            case "/api/teenager-center/v1/line_chart": {
                // the last seven days: records allowed (valueA) and blocked (valueB) each day
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                Map<String, int[]> counts = new HashMap<>();
                for (int i = 0; i < history.length(); i++) {
                    JSONObject record = history.getJSONObject(i);
                    counts.computeIfAbsent(day.format(new Date(Long.parseLong(record.getString("time")))),
                            date -> new int[2])[record.getInt("action") == 0 ? 0 : 1]++;
                }
                JSONArray entries = new JSONArray();
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                for (int d = 0; d < 7; d++, calendar.add(Calendar.DAY_OF_MONTH, 1)) {
                    String date = day.format(calendar.getTime());
                    int[] count = counts.getOrDefault(date, new int[2]);
                    entries.put(new JSONObject().put("date", date).put("valueA", String.valueOf(count[0]))
                            .put("valueB", String.valueOf(count[1])));
                }
                return UserCenter.reply(0, "ok", new JSONObject().put("entries", entries));
            }
            default:
                return null;
        }
    }
}
