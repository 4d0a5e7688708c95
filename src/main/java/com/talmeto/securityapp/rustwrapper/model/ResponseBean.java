/*
 * Wraps a payload of type T together with a status code and message.
 */
package com.talmeto.securityapp.rustwrapper.model;

public class ResponseBean<T> {
    public class Status {
        public int code;
        public String message;
    }
    public Status status;
    public T data;
}
