/*
 * Holds a JavaScript request's id, type, path and data.
 */
package com.talmeto.securityapp.teenager.model;

public class JsRequestBean {
    public String requestId;
    public String type;
    public String path;
    public String data;

}
