package com.mobile.qowlsdk.entities;

import android.content.Context;

public final class QowlAppInfoFactory {
    public static final int LOCAL_TYPE = 1;
    public static final int CLOUD_TYPE = 2;
    public static final QowlAppInfoFactory INSTANCE = new QowlAppInfoFactory();

    private QowlAppInfoFactory() {
    }

    public final QowlAppInfo createCloudQwlAppInfo(Context context, String str, String str2, String str3, String str4) {
        return createQwlAppInfo(context, CLOUD_TYPE, str, str2, str3, str4);
    }

    /**
     * Local results pass no cloud virus name or description.
     */
    public final QowlAppInfo createLocalQwlAppInfo(Context context, String str, String str2) {
       return createQwlAppInfo(context, LOCAL_TYPE, str, str2, null, null);
    }

    /**
     * Any type other than LOCAL_TYPE takes the cloud path, so the two cloud strings are passed on
     * as given, even when null.
     */
    public final QowlAppInfo createQwlAppInfo(Context context, int type, String packageName, String fileName, String cloudVirusName, String cloudDescription) {
        QowlScanInfo qowlScanInfo = new QowlScanInfo(packageName);
        if (type == LOCAL_TYPE) {
            qowlScanInfo.parseVirusInfo(context, fileName);
        } else {
            qowlScanInfo.parseVirusInfo(context, fileName, cloudVirusName, cloudDescription);
        }
        return qowlScanInfo;
    }
}
