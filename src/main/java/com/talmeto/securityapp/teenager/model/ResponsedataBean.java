/*
 * Generic envelope pairing an error message with typed data.
 */
package com.talmeto.securityapp.teenager.model;

public class ResponsedataBean<T> {
    public String error;
    public T data;
}
