package state;

/** Holds the device (an app.device.DeviceInfo) that a device page and its cards show. */
public class DeviceHolder {
    public final Object info;

    public DeviceHolder(Object info) {
        this.info = info;
    }
}
