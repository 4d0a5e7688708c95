/*
 * Stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService), an analytics service that
 * can't be had here: it records each event to logcat, once the user has authorised statistics.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    private static boolean authorized;
    private static boolean started;

    public static void setAuthorizedState(Context context, boolean authorizedState) {
        authorized = authorizedState;
    }

    public static void start(Context context) {
        started = true;
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (authorized && started) {
            Log.i("StatService", "event " + eventId + ": " + label);
        }
    }
}
