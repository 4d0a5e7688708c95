/*
 * Result of a native binary package send: error code, category, description and returned bytes.
 * isOk needs both errorCode and category to be zero.
 */
package com.talmeto.securityapp.rustwrapper.api;

public class BytesResponse {
    public int errorCode = 0;

    // 0: 正常返回, 非0：错误码类型
    public int category = 0;
    public String errorDesc = "";
    public byte[] buf = null;

    public BytesResponse() {
        errorCode = 0;
    }

    public BytesResponse(int code, int category, String errorDesc) {
        this.errorCode = code;
        this.category = category;
        this.errorDesc = errorDesc;
    }

    public BytesResponse(byte[] buf) {
        this.buf = buf;
    }

    /**
     * The exception itself is not stored; only errorCode gets a fixed nonzero value, so isOk
     * returns false.
     */
    public static BytesResponse buildException(Exception e) {
        BytesResponse r = new BytesResponse();
        r.errorCode = 998877;
        return r;
    }

    public boolean isOk() {
        return this.errorCode == 0 && this.category == 0;
    }

    @Override
    public String toString() {
        if (this.isOk()) {
            return "success";
        } else {
            return "ErrorCode : " + this.category + " - " + this.errorCode;
        }
    }
}
