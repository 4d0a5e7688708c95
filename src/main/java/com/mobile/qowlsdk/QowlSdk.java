/*
 * Singleton entry point that gates a set of scanning and update operations behind an init flag and
 * a package allow-list. init keeps the application context, starts the local engine, decrypts a
 * bundled asset and loads it into BlackWhiteListManager, then sets init; every other public
 * operation returns early or returns a sentinel until that happens. Scans are handed to
 * ScanManager, database updates either replace a file in the app's files directory or run a
 * chained RxJava request. State is shared through this instance's context and through static
 * singletons that several methods create lazily under class-level locks.
 */
package com.mobile.qowlsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.apk.AesFileCrypto;
import app.apk.ApkUtils;
import app.apk.FileUtils;
import app.apk.SuspiciousPackages;

import cache.AppInfoCache;

import app.download.UpdateCallbackAdapter;
import app.download.UpdateManager;
import app.download.UpgradePacketRequest;
import app.download.UpgradeResponseMapper;

import app.scan.BlackWhiteListManager;
import app.scan.CloudScanRequestBuilder;
import app.scan.ScanManager;
import app.scan.ScanModeTask;

import com.mobile.qowlsdk.engines.QowlLocalEngine;
import com.mobile.qowlsdk.engines.ScanCallback;
import com.mobile.qowlsdk.net.RetrofitManager;
import com.mobile.qowlsdk.net.TransformUtils;
import com.mobile.qowlsdk.net.entities.RequestDefGetUpgradePackegBean;
import com.mobile.qowlsdk.net.service.DefService;
import com.mobile.qowlsdk.update.VirusUpdateCallback;

import kotlin.jvm.internal.Ref;

import rx.Observable;
import rx.Subscriber;
import rx.internal.util.ObserverSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Objects;

public final class QowlSdk {
    public static final Companion Companion = new Companion();
    /**
     * 是否完成初始化的标志
     */
    private boolean init = false;
    /**
     * 程序上下文
     */
    private Context context;

    /**
     * 单例
     */
    public static volatile QowlSdk instance=new QowlSdk();
    /**
     * Returns the instance built when the class loads; the field is public and non-final, so code
     * that assigns it changes what every caller gets here.
     */
    public static QowlSdk getInstance() {
        return instance;
    }

    private QowlSdk() {
    }

    /**
     * 初始化SDK️
     *
     * @param context context
     * @return 引擎初始化结果，返回值为-1时表示该应用无使用权限
     */
    public int init(Context context, String update_url, String channel_identification) {
        // Keeps the application context, which lives as long as the process, rather than whatever
        // context the caller passed.
        this.context = context.getApplicationContext();
        // 判断包名是否在允许使用的包名列表中
        List<String> packageNames = SuspiciousPackages.packageNames;
        String currentPName = context.getPackageName();
        // Update URL and channel are written only when running in one specific package, and this
        // happens before the allow-list check; updateVirusDbCloud later reads them back and falls
        // back to its defaults when they were never stored.
        if (currentPName.equals("com.talmeto.securityapp")) {
            //安全应用要存储升级url    使用该字段作为sp文件名称
            String securityapp = "securityapp";
            SharedPreferences sharedPreferences = context.getSharedPreferences(securityapp, Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("virus_update_url", update_url);
            editor.commit();
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            editor1.putString("channel_identification", channel_identification);
            editor1.commit();
        }
        // Returning here leaves init false, so scans do nothing, getVirusDbVersion returns an
        // empty string and updateVirusDbLocal returns -1.
        if (!packageNames.contains(currentPName)) {
            return -1;
        }
        //初始化扫描连接
        ScanManager scanManager = ScanManager.getInstanceValue();
        scanManager.context = context.getApplicationContext();
        QowlLocalEngine localEngine = QowlLocalEngine.Companion.getInstance();
        // The engine's own result is what init returns on success; only -1 from the package check
        // is produced by this method.
        int init_result = localEngine.init(scanManager.context);
        //加载白名单
        if (BlackWhiteListManager.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (BlackWhiteListManager.class) {
                if (BlackWhiteListManager.instance == null) {
                    BlackWhiteListManager.instance = new BlackWhiteListManager();
                }
            }
        }
        BlackWhiteListManager blackWhiteListManager = BlackWhiteListManager.instance;
        if (null != blackWhiteListManager) {
            try {
                long start=System.currentTimeMillis();

                //使用加密的白名单文件，解密后加载
                ApkUtils.extractAssetFile(context,"cert_file_new.json");
                // The asset is first copied into the files directory; any earlier decrypted copy
                // is removed so decryptFile writes a fresh file.
                File inFile= context.getFileStreamPath("cert_file_new.json");
                File deInFile=context.getFileStreamPath("de_cert_file_new.json");
                if (deInFile.exists()) deInFile.delete();

                // The key comes from the local engine, which was initialised just above.
                AesFileCrypto.decryptFile(QowlLocalEngine.GetKey(),inFile.getAbsolutePath(),deInFile.getAbsolutePath());

                blackWhiteListManager.loadFromFile(deInFile.getAbsolutePath());
                Log.i("BlackWhiteListManager","init  time:"+(System.currentTimeMillis()-start));

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Set last, so a call racing with init sees false until every step above has finished.
        init = true;
        return init_result;
    }

    /**
     * 对应用进行扫描,回调形式返回
     *
     * @param scanCallback
     */
    public void scanAll(ScanCallback scanCallback) {
        // Before init the callback is never invoked, so callers get no signal that nothing ran.
        if (!init) {
            return;
        }
        ScanManager scanManager = ScanManager.getInstanceValue();
        if (null != scanManager) {
            // Queued on the shared scan executor and returns immediately; the third argument is
            // the mode ScanModeTask acts on, 0 here, 1 for installed apps and 2 for sdcard.
            ScanManager.scanExecutor.execute(new ScanModeTask(scanManager,scanCallback,0));
        }
    }

    /**
     *扫描已安装的应用
     */
    public void scanInstallApps(ScanCallback scanCallback) {
        if (!init) {
            return;
        }
        ScanManager scanManager = ScanManager.getInstanceValue();
        if (null != scanManager) {
            ScanManager.scanExecutor.execute(new ScanModeTask(scanManager,scanCallback,1));
        }
    }

    /**
     * 对sdcard中所有安装包进行扫描
     */
    public void scanSdcard(ScanCallback scanCallback){
        if (!init) {
            return;
        }
        ScanManager scanManager = ScanManager.getInstanceValue();
        if (null != scanManager) {
            ScanManager.scanExecutor.execute(new ScanModeTask(scanManager,scanCallback,2));
        }
    }

    /**
     * 对传入的一系列文件路径进行扫描
     */
    public void scanPath(ScanCallback scanCallback,List<String> files){
        if (!init) {
            return;
        }
        ScanManager scanManager = ScanManager.getInstanceValue();
        if (null != scanManager) {
            // Unlike the other scan methods this calls ScanManager directly instead of queuing a
            // ScanModeTask; the list is passed on without checks.
            scanManager.scanPaths(files,scanCallback);
        }
    }

    /**
     * 设置是否进行云查杀，当前仅初始化云扫描单例，参数未使用
     *
     * @param canCloudScan
     */
    public void setCanCloudScan(boolean canCloudScan) {
        // The argument is ignored; the only effect is creating the cloud request builder singleton
        // once.
        if (!init) {
            return;
        }
        //加载云扫描直接初始化单例即可
        if (CloudScanRequestBuilder.instance == null) {
            synchronized (CloudScanRequestBuilder.class) {
                if (CloudScanRequestBuilder.instance == null) {
                    CloudScanRequestBuilder.instance = new CloudScanRequestBuilder();
                }
            }
        }
    }

    /**
     * 获取病毒库版本
     */
    public String getVirusDbVersion() {

        if (!init) {
            return "";
        }

        if (AppInfoCache.instance == null) {
            synchronized (AppInfoCache.class) {
                if (AppInfoCache.instance == null) {
                    AppInfoCache.instance = new AppInfoCache();
                }
            }
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("QOWLCache", Context.MODE_MULTI_PROCESS);
        String virusVersion = sharedPreferences.getString("virus_version_key", "2.0.0.0");
        return virusVersion;
    }

    /**
     * 停止所有的查杀
     */
    public void stopScan() {
        if (!init) {
            return;
        }
        ScanManager scanManager = ScanManager.getInstanceValue();
        if (null != scanManager) {
            QowlLocalEngine localEngine = QowlLocalEngine.Companion.getInstance();
            if (null != localEngine) {
                // Only the local engine is told to stop; the cloud builder below is merely created
                // if absent.
                localEngine.stopScan();
            }
            //初始化云扫描单例
            if (CloudScanRequestBuilder.instance == null) {
                synchronized (CloudScanRequestBuilder.class) {
                    if (CloudScanRequestBuilder.instance == null) {
                        CloudScanRequestBuilder.instance = new CloudScanRequestBuilder();
                    }
                }
            }
        }
    }

    /**
     * 更新本地病毒库 可调用该方法实现
     *
     * @param localDbPath 本地升级包路径
     * @return 0 表示已更新  1 表示升级包不存在或与当前病毒库相同  -1 表示未初始化
     */
    public int updateVirusDbLocal(String localDbPath) {
        // -1 means init has not completed, matching the documented return codes.
        if (!init) {
            return -1;
        }
        //加载升级单例
        if (UpdateManager.instance == null) {
            synchronized (UpdateManager.class) {
                if (UpdateManager.instance == null) {
                    UpdateManager.instance = new UpdateManager();
                }
            }
        }
        //获取升级包
        File localFile = new File(localDbPath);
        QowlSdk qowlApi = getInstance();
        Context mContext = qowlApi.getContext();
        // Target database file lives in the app's private files directory, whatever path the
        // caller supplied.
        File dbFile = mContext.getFileStreamPath("qowldef.zip");

        //将本地的MD5与文件的MD5比较，如果不同，则拷贝替换
        String fileMD5 = FileUtils.md5(dbFile);
        if (localFile.exists()) {
            String md5 = FileUtils.md5(localFile);
            // Objects.equals also covers null hashes. Same hash gives 1; different hash deletes
            // the target, copies, clears the cache and returns 0.
            if (!Objects.equals(md5, fileMD5)) {
                // Because the target is deleted here, the exists-or-delete test below normally
                // passes.
                if (dbFile.exists()) dbFile.delete();
                /** 非相同的文件进行拷贝  */
                if (!Objects.equals(localFile, dbFile)) {
                    if (localFile.exists() && localFile.isFile() && (!dbFile.exists() || dbFile.delete())) {
                        File p = dbFile.getParentFile();
                        // Copying only proceeds when the parent is, or has just been made, a
                        // directory.
                        boolean created = p != null && (p.exists() ? p.isDirectory() : p.mkdirs());

                        try {
                            // The source file is removed only when writeStream reports success;
                            // otherwise it stays in place.
                            if (created && FileUtils.writeStream(dbFile, new FileInputStream(localFile))) {
                                FileUtils.deleteFile(localFile);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                //更新缓存
                if (AppInfoCache.instance == null) {
                    synchronized (AppInfoCache.class) {
                        if (AppInfoCache.instance == null) {
                            AppInfoCache.instance = new AppInfoCache();
                        }
                    }
                }
                // The cache is emptied after any replacement attempt, and 0 is returned whether or
                // not the copy succeeded.
                AppInfoCache.instance.cache.evictAll();
                return 0;
            }
            return 1;
        }
        // A missing source file also gives 1, the same code as an identical database.
        return 1;
    }


    /**
     * 使用远程请求更新病毒库 ，需要调用方实现的回调接口
     */
    public void updateVirusDbCloud(VirusUpdateCallback callback) {
        if (!init) {
            return;
        }

        if (UpdateManager.instance == null) {
            synchronized (UpdateManager.class) {
                if (UpdateManager.instance == null) {
                    UpdateManager.instance = new UpdateManager();
                }
            }
        }
        final UpdateManager updateManager = UpdateManager.instance;
        if (null != updateManager) {


            RequestDefGetUpgradePackegBean bean = new RequestDefGetUpgradePackegBean();

            // Same preferences file init writes for the one package; the channel default is used
            // when that write never happened.
            SharedPreferences sharedPreferences = context.getSharedPreferences("securityapp", Context.MODE_MULTI_PROCESS);
            String channel_identification = sharedPreferences.getString("channel_identification", "mobileantivirussdk_virus_lib");

            bean.setChannel_code(channel_identification);
            // The URL is only logged in this method; the request itself goes through the service
            // built by RetrofitManager.
            String virus_update_url = sharedPreferences.getString("virus_update_url", "https://update.example");
            Log.i("channel_code", "channel_code: " + bean.getChannel_code() + "" +
                    "  requestUrl: " + virus_update_url);
            bean.setVersion("0.0.0.0");

            RequestDefGetUpgradePackegBean.CustomerBean customer = new RequestDefGetUpgradePackegBean.CustomerBean();
            RequestDefGetUpgradePackegBean.CustomerBean.AssetIdBean assetIdBean = new RequestDefGetUpgradePackegBean.CustomerBean.AssetIdBean();
            assetIdBean.setId(-1);
            assetIdBean.setOid(-1L);
            customer.setAsset_id(assetIdBean);

            bean.setCustomer(customer);

            QowlSdk qowlApi = getInstance();
            QowlSdk qowlSdkInstance=qowlApi;
            final Context finalContext1 = qowlSdkInstance.getContext();
            //请求接口获取升级包
            DefService defService = RetrofitManager.Companion.getDefApi(finalContext1).getDefService();


            Observable packageInfo = defService.postGetUpgradePacket(bean);

            // Mutable holder handed to UpgradePacketRequest so a URL string can be shared between
            // the chained steps; it starts empty.
            Ref.ObjectRef<String> urlStrRef = new Ref.ObjectRef<>();
            urlStrRef.element = "";

            // Only assembles the chain: upgrade-packet response, then UpgradePacketRequest, then
            // UpgradeResponseMapper; nothing is sent until the subscribe call below.
            Observable downloadFlatMapObserver = packageInfo
                    .flatMap(new UpgradePacketRequest<>(urlStrRef, defService))
                    .flatMap(new UpgradeResponseMapper<>(updateManager, defService, finalContext1));


            // defaultSchedulers is applied as a transformer to the whole chain before
            // subscription.
            Observable wrapDownloadObserver = (Observable) TransformUtils.INSTANCE.defaultSchedulers().call(downloadFlatMapObserver);
            UpdateCallbackAdapter updateCallbackAdapter = new UpdateCallbackAdapter(callback);
            // 回调已是订阅者时直接订阅，否则包装后订阅
            if ((Object) updateCallbackAdapter instanceof Subscriber) {
                wrapDownloadObserver.subscribe((Subscriber) (Object) updateCallbackAdapter);
            } else {
                wrapDownloadObserver.subscribe(new ObserverSubscriber<>(updateCallbackAdapter));
            }
        }
    }

    /**
     * 获取上下文的方法
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean getInit() {
        return init;
    }

    /**
     * Only the flag changes; none of init's steps run, so context stays whatever setContext last
     * stored.
     */
    public void setInit(boolean init) {
        this.init = init;
    }

    public static final class Companion {
    }
}
