/*
 * Singleton that builds scan results. It creates a QowlScanInfo for the package name, fills it
 * from a file and, for cloud results, from the virus name and description the caller passes in,
 * then returns it as a QowlAppInfo.
 */
package com.mobile.qowlsdk.entities;

import android.content.Context;

public final class QowlAppInfoFactory {
    public static final int LOCAL_TYPE = 1;
    public static final int CLOUD_TYPE = 2;
    public static final QowlAppInfoFactory INSTANCE = new QowlAppInfoFactory();

    private QowlAppInfoFactory() {
    }

    public final QowlAppInfo createCloudQwlAppInfo(Context context, String packageName, String fileName, String cloudVirusName, String cloudDescription) {
        return createQwlAppInfo(context, CLOUD_TYPE, packageName, fileName, cloudVirusName, cloudDescription);
    }

    public final QowlAppInfo createLocalQwlAppInfo(Context context, String packageName, String fileName) {
       // The two cloud fields are passed as null because the local branch in createQwlAppInfo
       // never reads them.
       return createQwlAppInfo(context, LOCAL_TYPE, packageName, fileName, null, null);
    }

    public final QowlAppInfo createQwlAppInfo(Context context, int type, String packageName, String fileName, String cloudVirusName, String cloudDescription) {
        QowlScanInfo qowlScanInfo = new QowlScanInfo(packageName);
        // Only LOCAL_TYPE takes the local branch. Any other code, not just CLOUD_TYPE, parses with
        // the cloud strings, so an unknown type such as 0 is treated as a cloud result.
        if (type == LOCAL_TYPE) {
            qowlScanInfo.parseVirusInfo(context, fileName);
        } else {
            qowlScanInfo.parseVirusInfo(context, fileName, cloudVirusName, cloudDescription);
        }
        return qowlScanInfo;
    }
}
