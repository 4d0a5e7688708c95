/*
 * Stand-in for Mars xlog's Log facade (com.tencent.mars.xlog.Log), whose native logger cannot load
 * on the JVM. It forwards each line to the LogImp the app installs (Xlog), as the library does.
 */
package com.tencent.mars.xlog;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes log lines to the installed LogImp, filtered by that LogImp's level.
 */
public class Log {
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_ERROR = 4;

    public interface LogImp {
        void logD(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log);

        void logI(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log);

        void logE(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log);

        int getLogLevel(long logInstancePtr);

        void setConsoleLogOpen(long logInstancePtr, boolean isOpen);

        void appenderClose();

        void releaseXlogInstance(String nameprefix);
    }

    /** A named log instance besides the default one. */
    public static class LogInstance {
    }

    /**
     * Null until the app installs one, so every line is dropped, unlike the library, whose default
     * writes to the console.
     */
    public static LogImp logImp;
    public static final Map<String, LogInstance> sLogInstanceMap = new HashMap<>();

    public static LogImp getImpl() {
        return logImp;
    }

    public static void i(String tag, String format, Object... obj) {
        LogImp imp = logImp;
        if (imp != null && imp.getLogLevel(0L) <= LEVEL_INFO) {
            String log = obj == null || obj.length == 0 ? format : String.format(format, obj);
            // The main thread id is passed as 0 here, where the library passes the main looper's
            // thread id.
            imp.logI(0L, tag, "", "", 0, android.os.Process.myPid(), Thread.currentThread().getId(), 0L, log);
        }
    }

    public static void d(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null && imp.getLogLevel(0L) <= LEVEL_DEBUG) {
            imp.logD(0L, tag, "", "", 0, android.os.Process.myPid(), Thread.currentThread().getId(), 0L, msg);
        }
    }

    public static void e(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null && imp.getLogLevel(0L) <= LEVEL_ERROR) {
            imp.logE(0L, tag, "", "", 0, android.os.Process.myPid(), Thread.currentThread().getId(), 0L, msg);
        }
    }
}
