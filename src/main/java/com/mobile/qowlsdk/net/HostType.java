/*
 * Integer codes for the two backend hosts. Their values, 0 and 1, match the codes that
 * RetrofitManager's getDefApi and getCloudApi pass to getInstance.
 */
package com.mobile.qowlsdk.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class HostType {
    public static final HostType INSTANCE = new HostType();
    public static final int VIRUS_DB = 0;
    public static final int VIRUS_CLOUD = 1;

    /**
     * The annotation has SOURCE retention, so it is not kept in class files and has no effect at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HostTypeChecker {
    }

    private HostType() {
    }
}
