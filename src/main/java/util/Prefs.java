package util;

import com.tencent.mmkv.MMKV;

/**
 * The app's own settings (agreement version, update versions, the signed-in user id), kept in
 * the default MMKV store.
 */
public final class Prefs {
    private Prefs() {
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().putString(key, value);
    }
}
