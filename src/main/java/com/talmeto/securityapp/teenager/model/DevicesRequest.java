/*
 * Carries a single device id as request data.
 */
package com.talmeto.securityapp.teenager.model;

public class DevicesRequest {
    public String deviceId;
}
