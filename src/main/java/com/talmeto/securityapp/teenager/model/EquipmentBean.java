/*
 * Plain holder of OS, language and device model fields.
 */
package com.talmeto.securityapp.teenager.model;

public class EquipmentBean {
    public String os;
    public String language;
    public String deviceBrand;
    public String systemVersion;
    public String systemModel;
}
