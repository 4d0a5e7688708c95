/*
 * Holds a status code, category and message.
 */
package com.talmeto.securityapp.teenager.model;

public class StatusBean {
    public int code;
    public int category;
    public String message;
}
