package cache;

import android.util.LruCache;

import com.mobile.qowlsdk.entities.QowlAppInfo;

/**
 * Scan results by file path, shared by the scan runs until they clear it.
 */
public class AppInfoCache {
    public static volatile AppInfoCache instance;

    public final LruCache<String, QowlAppInfo> cache = new LruCache<>(1000);

    public static AppInfoCache getInstance() {
        if (instance == null) {
            synchronized (AppInfoCache.class) {
                if (instance == null) {
                    instance = new AppInfoCache();
                }
            }
        }
        return instance;
    }
}
