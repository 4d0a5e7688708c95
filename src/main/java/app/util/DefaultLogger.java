/*
 * Every method reads the static isShowLog on each call, so switching it affects all loggers at
 * once; while it is false, messages are dropped.
 */
package app.util;

import android.util.Log;

import app.log.Logger;

/**
 * The router's logger: writes to logcat while isShowLog is on.
 */
public class DefaultLogger implements Logger {
    public static boolean isShowLog;

    public void info(String tag, String message) {
        if (isShowLog) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (isShowLog) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (isShowLog) {
            Log.e(tag, message);
        }
    }
}
