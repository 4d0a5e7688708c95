/*
 * Holds one list entry that pairs a certificate MD5 string with a status string. Both fields are
 * mutable but may never be null: the constructor and both setters check the value before storing
 * it. The class also defines three int codes for list types, held as static constants next to an
 * empty companion object.
 */
package com.mobile.qowlsdk.entities;


import runtime.KotlinIntrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlackWhiteListInfo {

    /**
     * The companion has no members. Its public constructor, which takes a marker, only delegates
     * to the private one, and the class creates a single instance here.
     */
    public static final Companion Companion = new Companion(null);
    public static final int WHILE_LIST_TYPE = 1;
    public static final int RISK_LIST_TYPE = 2;
    public static final int CAUTIOUS_LIST_TYPE = 3;

    private String cert_md5;
    private String status;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BlackWhiteListInfo(String cert_md5, String status) {
        // Both arguments are checked before any field is set. A null value goes to
        // throwParameterIsNull, and the following throw null raises NullPointerException if that
        // call ever returns.
        if (cert_md5 == null) {
            KotlinIntrinsics.throwParameterIsNull("cert_md5");
            throw null;
        }
        if (status == null) {
            KotlinIntrinsics.throwParameterIsNull("status");
            throw null;
        }
        this.cert_md5 = cert_md5;
        this.status = status;
    }

    public final String getCert_md5() {
        return this.cert_md5;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCert_md5(String value) {
        // The null check is the same as in the constructor, with "<set-?>" given as the parameter
        // name.
        if (value == null) {
            KotlinIntrinsics.throwParameterIsNull("<set-?>");
            throw null;
        }
        this.cert_md5 = value;
    }

    public final void setStatus(String value) {
        if (value == null) {
            KotlinIntrinsics.throwParameterIsNull("<set-?>");
            throw null;
        }
        this.status = value;
    }

    @Override
    public String toString() {
        // The output quotes both values. For example, cert_md5 "ab" and status "1" give
        // BlackWhiteListInfo{cert_md5='ab', status='1'}.
        return new StringBuilder("BlackWhiteListInfo{cert_md5='").append(this.cert_md5).append('\'').append(", status='").append(this.status).append('\'').append('}').toString();
    }
}
