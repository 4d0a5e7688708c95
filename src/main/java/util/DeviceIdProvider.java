package util;

import java.util.UUID;

/**
 * This device's id for the servers: made once and kept in the settings.
 */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static synchronized String getDeviceId() {
        String deviceId = Prefs.getString("device_id", "");
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            Prefs.putString("device_id", deviceId);
        }
        return deviceId;
    }
}
