/*
 * Result of a named native call: code, category, description, raw content and, after a successful
 * invoke, content parsed into a map. isOk needs both errorCode and category to be zero.
 * getErrorTips turns a failure into a localized message, looked up by errorCode for category 6 and
 * by the category value otherwise.
 */
package com.talmeto.securityapp.rustwrapper.api;

import android.content.Context;

import java.util.Map;

import app.util.AppUtils;

public class Response {
    public int errorCode = 0;

    // 0: 正常返回, 非0：错误码类型
    public int category = 0;
    public String errorDesc = "";
    public String content = "";
    public Map<String, Object> contentMap = null;

    public Response() {
        errorCode = 0;
    }

    public Response(int code, int category, String errorDesc) {
        this.errorCode = code;
        this.category = category;
        this.errorDesc = errorDesc;
    }

    public Response(String content) {
        this.content = content;
    }

    /**
     * The exception text goes into content, or "no exception" when e is null; the fixed errorCode
     * makes isOk return false.
     */
    public static Response buildException(Exception e) {
        Response r = new Response();
        r.errorCode = 998877;
        if (e == null) {
            r.content = "no exception";
        } else {
            r.content = e.toString();
        }
        return r;
    }

    public String getErrorTips(Context content) {
        if (category == 6) {
            return AppUtils.getPrefixedStringE(content, errorCode);
        } else {
            return AppUtils.getPrefixedStringL(content, category);
        }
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

    public String getErrorTips(Context context, String lang) {
        if (category == 6) {
            // For these two codes the resource name is built from the code and lang, so errorCode
            // 100103 with lang "en" looks up "E100103.en".
            if (errorCode == 100103 || errorCode == 100108) {//E100103/E100108 特殊处理
                String stringKey = "E" + errorCode + "." + lang;
                int stringId = context.getResources().
                        getIdentifier(stringKey, "string", context.getPackageName());
                // getIdentifier returns 0 when no resource matches, so the bare code is returned
                // as text.
                if (stringId == 0) {
                    return "" + errorCode;
                } else {
                    CharSequence text =context.getResources().getText(stringId);
                    return text.toString();
                }
            } else {
                return AppUtils.getPrefixedStringE(context, errorCode);
            }
        } else {
            return AppUtils.getPrefixedStringL(context, category);
        }
    }
}
