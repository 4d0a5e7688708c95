/*
 * Prepares process-wide services when the application starts, and releases logging when it
 * terminates. onCreate runs in a fixed order: it publishes instance and creates ServerConfig,
 * which shouldLogToConsole reads. It then loads the native libraries and opens xlog, initializes
 * MMKV and analytics, sets up the router, initializes the Rust core and builds the S3 device
 * context. Last, it starts a log-upload thread and registers a foreground tracker. onTerminate
 * closes the xlog appender and its named instances, and unregisters the shared network receiver
 * when its flag is set.
 */
package com.talmeto.securityapp;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import app.stats.AnalyticsHelper;
import app.stats.NetworkChangeReceiver;
import app.util.AppUtils;

import com.baidu.mobstat.StatService;
import com.talmeto.securityapp.rustwrapper.App;
import com.tencent.mars.xlog.Xlog;
import com.tencent.mmkv.MMKV;

import config.ServerConfig;

import app.upload.S3;

import ui.ActivityStack;
import ui.ForegroundTracker;
import ui.LogUploadTask;

import util.AppUtil;
import util.DeviceIdProvider;
import util.Prefs;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import router.core.Router;
import app.log.Logger;
import app.util.DefaultLogger;
import router.core.RouterCore;
import app.logistics.LogisticsCenter;
import app.service.InterceptorService;

public class QaxSecurityApp extends Application
{
    /**
     * Set at the start of onCreate, before any other setup runs.
     */
    public static QaxSecurityApp instance = null;

    /**
     * Uses the internal cache only when external storage is both unmounted and removable.
     * Otherwise it uses the external cache, giving a path such as <external
     * cache>/QAXSecurity/logs.
     */
    public final String getLogDir() {
        String logPath = null;
        if(!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            logPath = this.getCacheDir().getPath();
        } else {
            logPath = this.getExternalCacheDir().getPath();
        }

        logPath = logPath + "/QAXSecurity/logs";
        return logPath;
    }

    public final boolean shouldLogToConsole() {
        // Console logging is on for every environment except 1, so ServerConfig must exist before this is
        // called.
        return ServerConfig.getInstance().env != 1;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        instance = this;
        // Created only if missing; a ServerConfig made earlier is kept.
        if (ServerConfig.instance == null)
        {
            ServerConfig.instance = new ServerConfig(this);
        }

        // init XLog
        System.loadLibrary("c++_shared");
        // Both native libraries must be loaded before Xlog is constructed or opened below.
        System.loadLibrary("marsxlog");

        String logPath = this.getLogDir();
        File file = new File(logPath);
        // mkdirs creates every missing parent, so one call builds the nested QAXSecurity/logs
        // path.
        if (!file.exists()) {
            file.mkdirs();
        }


        String xlogPath = this.getFilesDir() + "/xlog/cache";
        File xlogCache = new File(xlogPath);
        if(!xlogCache.exists()) {
            xlogCache.mkdirs();
        }

        // The Xlog implementation is installed before its console flag is set and before Xlog.open
        // starts writing.
        com.tencent.mars.xlog.Log.logImp = new Xlog();
        boolean consoleLogOpen = this.shouldLogToConsole();
        com.tencent.mars.xlog.Log.LogImp logImp = com.tencent.mars.xlog.Log.logImp;
        if (logImp != null)
        {
            logImp.setConsoleLogOpen(0L, consoleLogOpen);
        }

        final int AppenderModeAsync = 0;

        // Opens in async appender mode, with the cache under internal files and the directory from
        // getLogDir, naming files with the qaxsecuritylog prefix. The level argument follows
        // shouldLogToConsole.
        Xlog.open(false, this.shouldLogToConsole() ? 1 : 2, AppenderModeAsync, xlogPath, logPath, "qaxsecuritylog", "cc509fa8f5f299ac133084eae8612efcb0d804cdcf251620075493554d0b34ea51f390f758e6c0c258483d2827dc395e1794d7af5147847f9ce88ec3de1fdb28");

        com.tencent.mars.xlog.Log.i("TAG", "Xlog", null);


        // MMKV must be initialized before any defaultMMKV call, such as the ones MainActivity
        // makes.
        MMKV.initialize(this);

        AnalyticsHelper.getInstance();
        AnalyticsHelper.application = this;

        // Statistics collection is authorized only when the stored agreement marker equals this
        // exact value; any other or missing value leaves the state unchanged.
        if (Prefs.getString("init_new_agreement", "").equals("2022.01.23.01"))
        {
            StatService.setAuthorizedState(this, true);
        }

        // init ARouter
        if (this.shouldLogToConsole())
        {
            //绑定调试日志
            Logger logger;
            // In environments with console logging on, the router logger and debug mode are
            // switched on before initialization, so the init messages below are printed.
            synchronized (Router.class)
            {
                synchronized (RouterCore.class)
                {
                    logger = RouterCore.logger;
                    DefaultLogger.isShowLog = true;
                    ((DefaultLogger) logger).info("ARouter::", "ARouter openLog");
                }
            }
            synchronized (Router.class)
            {
                synchronized (RouterCore.class)
                {
                    RouterCore.debuggable = true;
                    ((DefaultLogger) logger).info("ARouter::", "ARouter openDebug");
                }
            }
        }
        // Runs once per process. It stores the context, loads routes through LogisticsCenter and
        // creates a main-looper handler, then marks RouterCore and Router initialized.
        if (!Router.initialized)
        {
            Logger initLogger = RouterCore.logger;
            Router.logger = initLogger;
            DefaultLogger defaultLogger = (DefaultLogger) initLogger;
            defaultLogger.info("ARouter::", "ARouter init start.");
            synchronized (RouterCore.class)
            {
                RouterCore.context = this;
                LogisticsCenter.init(this, RouterCore.executor);
                defaultLogger.info("ARouter::", "ARouter init success!");
                RouterCore.hasInit = true;
                RouterCore.handler = new Handler(Looper.getMainLooper());
            }
            Router.initialized = true;
            if (Router.initialized)
            {
                // The interceptor service is looked up through the router itself, so the lookup
                // must come after the initialized flags are set.
                RouterCore.interceptorService = (InterceptorService) Router.getInstance().createPostcard("/arouter/service/interceptor").navigate();
            }
            defaultLogger.info("ARouter::", "ARouter init over.");
        }

        // init Rust Core
        String dir = this.getFilesDir().getAbsoluteFile() +  "/rust";
        File fdir = new File(dir);
        if (!fdir.exists())
        {
            // mkdir creates only the last level, which is enough because getFilesDir already
            // exists.
            fdir.mkdir();
        }

        // The Rust core gets the context, its data directory and the device id. Later App.Inst()
        // calls, such as MainActivity's, rely on this having run.
        App.Init(this, fdir.getAbsolutePath(), DeviceIdProvider.getDeviceId());

        // init S3 user info
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("deviceId", DeviceIdProvider.getDeviceId());
            // deviceId and machineId carry the same value.
            jsonObject.put("machineId", DeviceIdProvider.getDeviceId());
            jsonObject.put("bundleId", this.getPackageName());
            jsonObject.put("appVersion", AppUtil.getVersionName(this));

            // Stays -1 when the package lookup fails.
            int code = -1;
            String packname = this.getPackageName();
            try
            {
                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(packname, 0);
                if (null != packageInfo)
                    code = packageInfo.versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {}
            jsonObject.put("appVersionCode",code);

            jsonObject.put("osName", Build.VERSION.BASE_OS);
            jsonObject.put("osVersion",Build.VERSION.SDK_INT + "");
            jsonObject.put("platformModel",Build.MODEL);
            jsonObject.put("platformVendor",Build.MANUFACTURER);
            // An exception anywhere in building or handing over the JSON skips S3 setup and is
            // only printed; startup continues.
            S3.initS3Context(AppUtils.toUnescapedJson(jsonObject).getBytes());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Log upload runs on its own thread, so onCreate does not wait for it.
        Thread thread = new Thread(new LogUploadTask(this));
        thread.start();

        ActivityStack activityStack = new ActivityStack();
        // The tracker receives lifecycle callbacks for activities created after this registration.
        registerActivityLifecycleCallbacks(new ForegroundTracker(activityStack));
    }

    @Override
    public void onTerminate()
    {
        // Android calls onTerminate only in emulated process environments, never on production
        // devices, so this cleanup does not run on real phones.
        com.tencent.mars.xlog.Log.LogImp logImp = com.tencent.mars.xlog.Log.logImp;
        if (logImp != null)
        {
            // release XLog
            logImp.appenderClose();

            // Each named xlog instance is checked again under the map's lock, then removed from
            // the map and released.
            final Set<Map.Entry<String, com.tencent.mars.xlog.Log.LogInstance>> entrySet = com.tencent.mars.xlog.Log.sLogInstanceMap.entrySet();
            for (Map.Entry<String, com.tencent.mars.xlog.Log.LogInstance> item : entrySet)
            {
                synchronized (com.tencent.mars.xlog.Log.sLogInstanceMap)
                {
                    if (com.tencent.mars.xlog.Log.logImp != null && com.tencent.mars.xlog.Log.sLogInstanceMap.containsKey(item.getKey()))
                    {
                        com.tencent.mars.xlog.Log.sLogInstanceMap.remove(item.getKey());
                        com.tencent.mars.xlog.Log.logImp.releaseXlogInstance(item.getKey());
                    }
                }
            }
        }

        if (NetworkChangeReceiver.registered)//注销广播
        {
            unregisterReceiver(NetworkChangeReceiver.Holder.INSTANCE);
        }

        super.onTerminate();
    }
}
