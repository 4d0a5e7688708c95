/*
 * Holds a fixed list of Android application package names in one public static list, filled once
 * when the class is initialized.
 */
package app.apk;

import java.util.ArrayList;
import java.util.List;

public class SuspiciousPackages {
    /**
     * Entries keep the order in which they are added below. The field is a plain ArrayList, so
     * code holding it can change its contents.
     */
    public static final List<String> packageNames;

    static {
        ArrayList arrayList = new ArrayList();
        packageNames = arrayList;
        arrayList.add("com.sinodata.quanguo.lottery");
        arrayList.add("com.mobile.emm.mtp");
        arrayList.add("com.mobile.qowl_androiddemo");
        arrayList.add("com.mobile.emm.mtess");
        arrayList.add("com.mobile.emm.trustspace");
        arrayList.add("com.dualos.virus");
        arrayList.add("com.example.anvirusdemo");
        arrayList.add("com.miui.guardprovider");
        arrayList.add("com.tianji.mtp.haiguantest");
        arrayList.add("com.talmeto.securityapp");
    }
}
