package app.teenager;

import com.tencent.mmkv.MMKV;

/** When each device's teenager mode was last seen on (MMKV teenagerStateTime.<deviceId>). */
public final class TeenagerStateCache {
    private TeenagerStateCache() {
    }

    public static boolean hasTime(String deviceId) {
        return MMKV.defaultMMKV().getLong("teenagerStateTime." + deviceId, 0) != 0;
    }

    public static Long getTime(String deviceId) {
        return MMKV.defaultMMKV().getLong("teenagerStateTime." + deviceId, 0);
    }
}
