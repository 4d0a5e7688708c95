/*
 * Pairs a typed value with its BytesResponse; toString reports a null response separately and
 * shows only errorCode on failure.
 */
package com.talmeto.securityapp.rustwrapper.api;

public class BytesResult<T> {
    public T value;
    public BytesResponse response;

    public BytesResult(BytesResponse r, T v) {
        this.value = v;
        this.response = r;
    }

    @Override
    public String toString() {
        boolean pass = response == null ? false : this.response.isOk();
        if (pass) {
            return "success";
        } else if (this.response == null) {
            return "Response is null";
        } else {
            return "ErrorCode : " + this.response.errorCode;
        }
    }
}
