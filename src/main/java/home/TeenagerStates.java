package home;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Whether each device's teenager mode was last seen on. */
public final class TeenagerStates {
    public static final Map<String, Boolean> states = new ConcurrentHashMap<>();

    private TeenagerStates() {
    }

    public static void update(String deviceId, boolean enabled) {
        states.put(deviceId, enabled);
    }
}
