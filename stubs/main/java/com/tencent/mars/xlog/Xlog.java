/*
 * Stand-in for Mars xlog (com.tencent.mars.xlog.Xlog), whose native appender cannot load on the
 * JVM. open() starts an appender that writes each line, in plain text, to
 * <logDir>/<prefix>_<yyyyMMdd>.xlog, the files that the app's log upload picks up; with the console
 * on, lines also go to logcat.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes level-tagged lines to one open file and optionally to logcat, all through synchronized
 * static state.
 */
public class Xlog implements Log.LogImp {
    private static int level = Log.LEVEL_INFO;
    private static boolean console;
    private static Writer appender;

    /**
     * isLoadLib, mode, cacheDir and pubkey are ignored, so nothing is encrypted or cached and each
     * write is flushed at once.
     */
    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String nameprefix, String pubkey) {
        Xlog.level = level;
        // The day in the file name is fixed when open runs, so lines after midnight stay in the
        // same file.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            new File(logDir).mkdirs();
            appender = new FileWriter(new File(logDir, nameprefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            appender = null;
            android.util.Log.e("Xlog", "cannot open the log file in " + logDir, e);
        }
    }

    private static synchronized void write(char levelName, int priority, String tag, long pid, long tid, String log) {
        if (console) {
            android.util.Log.println(priority, tag, log);
        }
        if (appender == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try {
            appender.write("[" + levelName + "][" + time + "][" + pid + ", " + tid + "][" + tag + "] " + log + "\n");
            appender.flush();
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot write the log file", e);
        }
    }

    @Override
    public void logD(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
        write('D', android.util.Log.DEBUG, tag, pid, tid, log);
    }

    @Override
    public void logI(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
        write('I', android.util.Log.INFO, tag, pid, tid, log);
    }

    @Override
    public void logE(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
        write('E', android.util.Log.ERROR, tag, pid, tid, log);
    }

    @Override
    public int getLogLevel(long logInstancePtr) {
        return level;
    }

    @Override
    public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        console = isOpen;
    }

    @Override
    public void appenderClose() {
        close();
    }

    private static synchronized void close() {
        try {
            if (appender != null) {
                appender.close();
            }
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot close the log file", e);
        }
        appender = null;
    }

    @Override
    public void releaseXlogInstance(String nameprefix) {
        // Only drops the name from the map; no appender belongs to that instance here.
        Log.sLogInstanceMap.remove(nameprefix);
    }
}
