/*
 * Lazily created process-wide holder of a mutable DeviceInfo list.
 */
package com.talmeto.securityapp.teenager.model;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceInfo;

public class DevicesList {
    public List<DeviceInfo> mDeviceList;
    private static volatile DevicesList singleDevices;

    public DevicesList() {
        this.mDeviceList = new ArrayList<>();
    }

    /**
     * Double-checked locking on a volatile field, so at most one shared instance is created. The
     * public constructor still allows separate instances.
     */
    public static DevicesList getInstance() {
        if (singleDevices == null) {
            synchronized (DevicesList.class) {
                if (singleDevices == null) {
                    singleDevices = new DevicesList();
                }
            }
        }
        return singleDevices;
    }
}
