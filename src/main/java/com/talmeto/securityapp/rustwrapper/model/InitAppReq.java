/*
 * Holds two private string fields: a path and a device id.
 */
package com.talmeto.securityapp.rustwrapper.model;

public class InitAppReq {
    private String path;
    private String deviceId;
}
