package state;

/** Holds the device (an app.device.DeviceInfo) that a device page and its cards show. */
public class ActivityStack {
    public final Object info;

    public ActivityStack(Object info) {
        this.info = info;
    }
}
