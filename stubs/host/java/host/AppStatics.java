/*
 * The app's process-wide state that a new start of its process begins without: the singletons
 * and caches of the scan engine, its database and its HTTP client, and the analytics holder.
 * Robolectric keeps static fields between tests, so HostProcess drops them after each one.
 */
package host;

import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutorService;

final class AppStatics {
    /** Class, field and the value it starts with. */
    private static final Object[][] FIELDS = {
            {"cache.AppInfoCache", "instance", null},
            {"app.stats.AnalyticsHelper", "instance", null},
            {"app.stats.AnalyticsHelper", "application", null},
            {"app.stats.AnalyticsHelper", "statStarted", false},
            {"app.scan.CloudScanRequestBuilder", "instance", null},
            {"app.scan.BlackWhiteListManager", "instance", null},
            {"app.scan.ScanManager", "instance", null},
            {"app.download.UpdateManager", "instance", null},
            {"apkinfo.db.ApkInfoRepository", "instance", null},
            {"apkinfo.db.ApkInfoRepository", "executor", null},
            {"common.ImagePicker", "cameraImagePath", null},
            {"com.talmeto.securityapp.teenager.model.DevicesList", "singleDevices", null},
            {"com.talmeto.securityapp.mobile.data.room.ApkInfoDatabase", "instance", null},
            {"com.mobile.qowlsdk.net.RetrofitManager", "sOkHttpClient", null},
            {"com.mobile.qowlsdk.net.RetrofitManager", "context", null},
            {"com.mobile.qowlsdk.net.RetrofitManager", "sRetrofitManager", null},
            {"com.mobile.qowlsdk.net.RetrofitManager", "cookieMap", null},
            {"com.mobile.qowlsdk.engines.QowlLocalEngine", "instance", null},
            {"com.mobile.qowlsdk.engines.QowlLocalEngine", "isFirstInit", true},
            {"com.mobile.qowlsdk.engines.QowlLocalEngine", "appctx", null},
            {"com.mobile.qowlsdk.engines.QowlLocalEngine", "m_EnginePath", null},
            {"com.mobile.qowlsdk.engines.QowlLocalEngine", "callbackList", null},
            {"app.dashboard.TeenagerModePanel", "webBaseUrl", "qax://webapp.teenagerapp.example"},
    };

    private AppStatics() {
    }

    /**
     * Unlike a real new start of the process, which runs every class's static initializers again,
     * this returns only the fields listed in FIELDS to a start value. Collections, maps and
     * SparseArrays are emptied in place instead of being rebuilt. Any other value is set to the
     * listed constant, after an ExecutorService is stopped. QowlSdk then gets a new instance from
     * its no-argument constructor.
     */
    static void reset() {
        try {
            for (Object[] entry : FIELDS) {
                Field field = Class.forName((String) entry[0]).getDeclaredField((String) entry[1]);
                field.setAccessible(true);
                Object value = field.get(null);
                // a collection is emptied in place, an executor stopped, anything else replaced
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof SparseArray) {
                    ((SparseArray<?>) value).clear();
                } else {
                    if (value instanceof ExecutorService) {
                        ((ExecutorService) value).shutdownNow();
                    }
                    field.set(null, entry[2]);
                }
            }
            Constructor<?> sdk = Class.forName("com.mobile.qowlsdk.QowlSdk").getDeclaredConstructor();
            sdk.setAccessible(true);
            Field instance = Class.forName("com.mobile.qowlsdk.QowlSdk").getDeclaredField("instance");
            instance.set(null, sdk.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset the app's state", e);
        }
    }
}
