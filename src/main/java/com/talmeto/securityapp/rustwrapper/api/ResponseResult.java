/*
 * Pairs a typed value with its Response; a null response counts as failure, and getErrorCode then
 * returns a fixed nonzero code instead of throwing.
 */
package com.talmeto.securityapp.rustwrapper.api;

public class ResponseResult<T> {
    public T value;
    public Response response;

    public ResponseResult(Response r, T v) {
        this.value = v;
        this.response = r;
    }

    public int getErrorCode() {
        if (response == null) {
            return 89876;
        }
        return this.response.errorCode;
    }

    public boolean isOk() {
        if (this.response == null) {
            return false;
        }
        return this.response.isOk();
    }

    @Override
    public String toString() {
        if (this.isOk()) {
            return "success";
        } else if (this.response == null) {
            return "Response is null";
        } else {
            return "ErrorCode : " + this.response.errorCode;
        }
    }
}
