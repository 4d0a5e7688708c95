/*
 * Wraps a native scanning library as one shared instance per process, and init must run before any
 * scan. init copies the engine and definitions archives out of the app's assets, unpacks them
 * under the app's files directory, and saves the definitions' version string in shared
 * preferences. scanPathList registers a callback and passes the paths to the native ScanPathList
 * along with the engine directory that init recorded. The native side reports back through the
 * static callbackScan methods, which forward each event to every registered callback.
 * callbackScanEnd then empties the list.
 */
package com.mobile.qowlsdk.engines

import android.content.Context
import android.util.Log
import app.apk.ApkUtils
import app.apk.ArchChecker
import cache.AppInfoCache
import com.mobile.qowlsdk.entities.QowlAppInfoFactory
import app.apk.FileUtils
import java.io.File
import java.io.IOException
import java.util.zip.ZipException

class QowlLocalEngine private constructor() {
    /**
     * 初始化，拷贝病毒库到内部
     */
    fun init(context: Context?): Int {
        val startT = System.currentTimeMillis()
        // The context must not be null. Its application context is kept in companion state so that
        // callbackScanProgress can build app info later.
        appctx = context!!.applicationContext
        //解压引擎
        val qowlzipName = if (ArchChecker.is64Bit()) "qowl-android64.zip" else "qowl.zip"
        // The engine archive is copied again on every init, but the definitions archive is copied
        // only when no copy exists yet, so a copy that is already there is kept.
        ApkUtils.extractAssetFile(appctx, qowlzipName)

        //解压病毒库
        val qowldefName = "qowldef.zip"
        if (!appctx!!.getFileStreamPath(qowldefName).exists()) {
            ApkUtils.extractAssetFile(appctx, qowldefName)
        }

        val qowlzipPath =
            if (ArchChecker.is64Bit())
                appctx!!.getFileStreamPath(qowlzipName).absolutePath
            else appctx!!.getFileStreamPath(qowlzipName).absolutePath
        Log.i(TAG,"qowlzipPath=$qowlzipPath")

        val qowldefPath = appctx!!.getFileStreamPath(qowldefName).absolutePath
        Log.i(TAG,"qowldefPath=$qowldefPath")

        // This directory becomes the engine root passed to native scans; the definitions are
        // unpacked into its def subdirectory.
        var qowlPath = appctx!!.getFileStreamPath("qowl").absolutePath
        Log.i(TAG,"qowlpath=$qowlPath")

        /***
         * 加载病毒库
         */
        val defPath = "$qowlPath/def"
        m_EnginePath = qowlPath
        try {
            // isFirstInit is companion state and is cleared only after the unzip succeeds, so a
            // failed unzip is retried on the next init.
            if (isFirstInit) {
                ApkUtils.unzipFile(qowlzipPath, qowlPath)
                isFirstInit = false
            }
            ApkUtils.unzipFile(qowldefPath, defPath)
            //版本号
            val filepath = ("$defPath${File.separator}update_owl.txt")
            val content = FileUtils.readFileToString(filepath)
            // The version is the ten characters at indices 16 to 25, so the file needs at least 26
            // characters.
            val tstamp = content.substring(16, 26)
            Log.i(TAG,"timeStamp = $tstamp")
            //保存病毒库版本号
            AppInfoCache.getInstance()
            // commit writes synchronously, so the version is stored by the time init returns 0.
            val editor = context.getSharedPreferences("QOWLCache", Context.MODE_MULTI_PROCESS).edit()
            editor.putString("virus_version_key", tstamp)
            editor.commit()
        } catch (e: ZipException) {
            e.printStackTrace()
            return -1
        } catch (e: IOException) {
            e.printStackTrace()
            return -1
        }
        Log.i(TAG,"init engine  time: ${System.currentTimeMillis() - startT}ms")
        // Returns 0, or -1 when unpacking the engine or definitions or reading the version fails.
        return 0
    }


    fun scanPathList(filepaths : List<String>?, callback: ScanCallback?){
        // An empty list ends at once through the callback, without registering it or calling the
        // engine.
        if (filepaths!!.isEmpty()) {
            callback!!.onScanEnd()
            return
        }
        Log.i(TAG,"Scan m_EnginePath${m_EnginePath} Scan=${filepaths}")
        // The callback is registered before the native call so that events raised during the scan
        // reach it.
        synchronized(Companion) { callbackList.add(callback) }
        Companion.ScanPathList(m_EnginePath,filepaths.toTypedArray())
        Log.i(TAG,"Scan wait")
    }

    fun stopScan(){
        Companion.StopScan()
    }


    companion object {
        private const val TAG = "QowlScanner"
        private var appctx: Context? = null
        private var isFirstInit = true
        @Volatile //适用于多线程
        private var instance: QowlLocalEngine? = null
        private val callbackList = ArrayList<ScanCallback?>()
        /**
         * The native library loads when the companion is first initialized, before any external
         * function is used.
         */
        init {
            System.loadLibrary("qowl")
        }

        fun getInstance() = instance ?: synchronized(QowlLocalEngine::class.java) {
            instance ?: QowlLocalEngine().also { instance = it }
        }
        @JvmStatic
        @Synchronized
        fun callbackScanStart(filepath : String?){
            for (callback in callbackList){
                callback!!.onStart(filepath)
            }
        }

        @JvmStatic
        @Synchronized
        fun callbackScanEnd(){
            for (callback in callbackList){
                callback!!.onScanEnd()
            }
            // Clearing the list after the end event means each scan must register its callback
            // again.
            callbackList.clear()
        }

        @JvmStatic
        @Synchronized
        fun callbackScanProgress(filepath : String?,virus : String?){
            // Leading and trailing characters up to and including space are removed; a null name
            // stays null.
            val virusName = virus?.trim { it <= ' ' }
            Log.i(TAG,"callbackScanProgress: ${filepath}   virus: $virusName")
            for (callback in callbackList){
                val app = QowlAppInfoFactory.INSTANCE.createLocalQwlAppInfo(appctx, filepath, virusName)
                callback!!.onScanProgress(app)
            }
        }


        @JvmStatic
        external fun GetKey(): String

        @JvmStatic
        external fun GetAuthKey(): String

        @JvmStatic
        private external fun ScanInner(filePath: String?, virus: String?): String

        @JvmStatic
        private external fun ScanPathList(enginePath: String?,filePathList: Array<String>?): String


        @JvmStatic
        private external fun StopScan()

        private var m_EnginePath: String? = null
    }

}
