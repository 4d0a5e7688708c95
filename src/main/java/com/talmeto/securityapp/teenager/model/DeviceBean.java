/*
 * Plain data holder describing one device, with timing fields, status and OS details.
 */
package com.talmeto.securityapp.teenager.model;

public class DeviceBean {
    public String deviceId;
    public String name;
    public long loginTime;
    public long onlineTime;
    public long upTime;
    public int status;
    public String osType;
    public String osVersion;
    public String model;
    public int devicePlatform;
    public int deviceType;
}
