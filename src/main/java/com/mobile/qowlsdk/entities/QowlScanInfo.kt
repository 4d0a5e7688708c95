/*
 * Holds one scan result for an APK path and turns a raw virus name into a Chinese category name, a
 * description and a danger level. A caller builds it with a path, then calls parseVirusInfo. The
 * two-argument form reads the package name and label from the archive and classifies the name. The
 * four-argument form does the same, then records the fake-app grade, the developer and a
 * cloud-origin flag. The object crosses process boundaries as a Parcelable, and writeToParcel and
 * the Parcel constructor share one field order.
 */
package com.mobile.qowlsdk.entities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class QowlScanInfo : QowlAppInfo, Parcelable {

    override var path: String? = null

    // 应用名称
    override var appName: String? = null

    // 包名
    override var packageName: String? = null

    // 病毒名称
    override var virusName: String? = null
        /**
         * Only parseVirusInfo sets this; it stays null when the raw name is null or empty, because
         * that branch returns before classifying.
         */
        private set

    // 原始病毒名称
    override var rawVirusName: String? = ""
        /**
         * Starts as an empty string, but parseVirusInfo overwrites it with whatever raw name it
         * receives, null included.
         */
        private set

    // 病毒描述
    override var virusDescription: String? = null

    // 安全等级
    override var dangerLevel: Int = 0

    // 软件开发者
    var softwareDeveloper: String? = null

    // fakeapp 等级
    var fakeApp: Int = 0

    // 结果来自云端还是本地检测，0-本地，1-云端
    var scanFrom: Int = 0

    private var TAG : String?= "QowlScanInfo"


    /**
     * Only the path is set here; names and verdict stay unset until parseVirusInfo runs.
     */
    constructor(path: String?) {
        this.path = path
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, one Int, then TAG.
     * softwareDeveloper, fakeApp and scanFrom are not in the parcel, so they come back as null, 0
     * and 0.
     */
    constructor(source: Parcel): super() {

        this.path = source.readString()
        this.appName = source.readString()
        this.packageName = source.readString()
        this.virusName = source.readString()
        this.rawVirusName = source.readString()
        this.virusDescription = source.readString()
        this.dangerLevel = source.readInt()
        this.TAG = source.readString()
    }

    /**
     * 从原始病毒名中解析出病毒信息，填充到QowlScanInfo中.
     */
    fun parseVirusInfo(
        context: Context?,
        rawVirusName: String?
    ) {
        // The archive lookup runs only when a path is set; otherwise packageName and appName keep
        // whatever they held.
        if (!TextUtils.isEmpty(path)) {
            //从apk文件解析详细软件信息
            val apkPath = path
            // The catch takes every Throwable, so a null context (thrown by the !! below), a null
            // applicationInfo or an unreadable archive leaves the names as they were.
            try {
                val packageManager = context!!.packageManager
                val packageInfo = packageManager.getPackageArchiveInfo(apkPath!!, PackageManager.GET_ACTIVITIES)
                if (packageInfo != null) {
                    val applicationInfo = packageInfo.applicationInfo!!
                    val apkPackageName = applicationInfo.packageName
                    // Points both source directories at the archive, so getApplicationLabel reads
                    // the label from this file rather than from an installed package.
                    applicationInfo.sourceDir = apkPath
                    applicationInfo.publicSourceDir = apkPath
                    val label = packageManager.getApplicationLabel(applicationInfo).toString()
                    packageName = apkPackageName
                    appName = label
                }
            } catch (e: Throwable) {
                // 解析失败时保留原有的包名和应用名
            }
        }

        // Stored before the empty check, so a null or empty name still replaces the earlier one,
        // while virusName, virusDescription and dangerLevel stay untouched.
        this.rawVirusName = rawVirusName

        if (rawVirusName.isNullOrEmpty()) {
             // 病毒名称为空
            return
        }

        // 对病毒名称进行解析处理
        val allowType = rawVirusName.split(".")[0]

        // allowType is the text before the first dot, or the whole name if there is no dot. For
        // example, "Riskware.AndroidOS.X" gives "Riskware", lands here and ends with dangerLevel
        // 1. The allowType test is case-sensitive; only the whole-name test ignores case, and only
        // this one trims spaces.
        if (allowType == "Riskware" || rawVirusName.trim().equals("Riskware", ignoreCase = true)) {
            // 潜在风险病毒类型
            virusName = "风险程序"
            virusDescription = "该应用具有潜在风险的程序，使用可能会带来一定的损失。"
        } else if (allowType == "Joke" || rawVirusName.equals("Joke", ignoreCase = true)) {
            /**
             * 恶作剧类程序
             */
            virusName = "恶作剧类程序"
            virusDescription = "该应用通常不会对用户的计算机、文件造成破坏，但可能通过弹窗或者其他手段模仿病毒行为。"
        } else if (allowType == "HackerTool" || rawVirusName.equals("HackerTool", ignoreCase = true)) {
            /**
             * 黑客程序
             */
            virusName = "黑客程序"
            virusDescription = "该应用是黑客用来控制他人计算机并且可能危害他人或本人计算机使用的工具。"
        } else {
            /**
             * 恶意程序
             */
            // 行为
            val behaviors = allowType.split("/")
            // The second slash-separated part of allowType picks the category. For example,
            // "Trojan/Privacy.A" gives allowType "Trojan/Privacy" and behaviors ["Trojan",
            // "Privacy"], which maps to 信息窃取类. A name with no slash before its first dot goes to
            // the outer else branch instead.
            if(behaviors.size > 1){
                when(behaviors[1]) {
                    "System" -> {
                        virusName = "系统破坏类"// 该应用具有破坏手机系统的能力，造成手机部分功能丧失。
                        // 该应用具有破坏手机系统的能力，造成手机部分功能丧失。
                        virusDescription = "系统破坏类 该应用具有破坏手机系统的能力，造成手机部分功能丧失。"
                    }

                    "Expense" -> {
                        virusName = "资费消耗类"
                        // 该应用具有潜在风险的程序，使用可能会带来一定风险。
                        // 该应用具有潜在风险的程序，使用可能会带来一定风险。
                        virusDescription = "该应用具有潜在风险的程序，使用可能会带来一定风险。"
                    }

                    "Rogue" -> {
                        virusName = "流氓行为类"
                        // 流氓行为类 该应用具有流氓行为的能力，给用户造成骚扰。
                        // 流氓行为类 该应用具有流氓行为的能力，给用户造成骚扰。
                        virusDescription = "流氓行为类 该应用具有流氓行为的能力，给用户造成骚扰。"
                    }

                    "Fraud" -> {
                        // 诈骗类
                        virusName = "诱骗欺诈类"// 该应用通过虚假应用，非法获取用户信息，甚至勒索用户，造成用户损失。
                        // 该应用通过虚假应用，非法获取用户信息，甚至勒索用户，造成用户损失。
                        virusDescription = "该应用通过虚假应用，非法获取用户信息，甚至勒索用户，造成用户损失。"
                    }

                    "Privacy" -> {
                        // 泄露类
                        virusName = "信息窃取类"// 该应用具有窃取用户隐私信息的能力，造成用户隐私信息泄露。
                        // 该应用具有窃取用户隐私信息的能力，造成用户隐私信息泄露。
                        virusDescription = "该应用具有窃取用户隐私信息的能力，造成用户隐私信息泄露。"
                    }

                    "Spread" -> {
                        // 传播类
                        virusName = "恶意传播类" // 恶意传播类 该应用通过网络、短信、邮件等进行恶意传播，给用户造成骚扰。
                        // 恶意传播类 该应用通过网络、短信、邮件等进行恶意传播，给用户造成骚扰。
                        virusDescription = "恶意传播类 该应用通过网络、短信、邮件等进行恶意传播，给用户造成骚扰。"
                    }

                    "Payment" -> {
                        //扣费类
                        virusName = "恶意扣费类"
                        // 该应用具有恶意扣费的能力，通过短信或者网络进行扣费，造成用户财务损失。
                        // 该应用具有恶意扣费的能力，通过短信或者网络进行扣费，造成用户财务损失。
                        virusDescription = "该应用具有恶意扣费的能力，通过短信或者网络进行扣费，造成用户财务损失。"
                    }

                    "Ransom" -> {
                        // 勒索类
                        virusName = "恶意勒索类"// 恶意勒索类 该应用具有勒索行为，造成用户财产或者数据损失。
                        // 恶意勒索类 该应用具有勒索行为，造成用户财产或者数据损失。
                        virusDescription = "恶意勒索类 该应用具有勒索行为，造成用户财产或者数据损失。"
                    }

                    "Remote" -> {
                        virusName = "远程控制类"
                        // 远程控制类 该应用通过网络或者短信命令，控制手机行为，给用户造成骚扰或者信息泄露。
                        // 远程控制类 该应用通过网络或者短信命令，控制手机行为，给用户造成骚扰或者信息泄露。
                        virusDescription = "远程控制类 该应用通过网络或者短信命令，控制手机行为，给用户造成骚扰或者信息泄露。"
                    }

                    else -> {
                        virusName = "其他"//该应用存在恶意代码或者恶意行为，会造成用户损失。
                        // 该应用存在恶意代码或者恶意行为，会造成用户损失。
                        virusDescription = "该应用存在恶意代码或者恶意行为，会造成用户损失。"
                    }
                }
            }else{
                rawVirusName.equals("Sorter", ignoreCase = false)
                // 未定义病毒
                virusName = "其他"
                // With no behaviour part, the name gets the same 其他 text as an unmatched
                // behaviour.
                virusDescription = "该应用存在恶意代码或者恶意行为，会造成用户损失。"
            }
            // Every branch of this malware path, matched or not, ends at level 2 and returns
            // before the level-1 assignment below, which only the Riskware, Joke and HackerTool
            // branches reach.
            dangerLevel = 2
            return
        }
        // 风险程序
        dangerLevel = 1
    }

    /**
     * 从原始病毒名中解析出病毒信息，填充到QowlScanInfo中.
     * 处理云端信息填充
     */
    fun parseVirusInfo(
        context: Context?,
        rawVirusName: String?,
        fakeType: String?,
        softwareDeveloper: String?
    ) {
        // Runs the local parse first, then adds the cloud-only fields; scanFrom = 1 marks the
        // result as coming from the cloud, which toString reports.
        parseVirusInfo(context, rawVirusName)
        fakeApp = parseFakeType(fakeType)
        this.softwareDeveloper = softwareDeveloper
        scanFrom = 1
    }

    /**
     * 云端返回的FakeType定为是否是山寨应用
     */
    private fun parseFakeType(fakeType: String?) : Int {
        // Null or empty input counts as unknown, grade 1, the same as an unmatched string.
        if(TextUtils.isEmpty(fakeType)) {
            return 1// 未知
        }
        // Matching is exact and case-sensitive. The 30x codes separate kinds of piracy; for
        // example, "FA_PIRACY_UI" gives 304.
        when (fakeType) {
            "FA_NONE" -> return 0
            "FA_UNKNOWN" -> return 1
            "FA_GENUINE" -> return 2
            "FA_PIRACY" -> return 300
            "FA_PIRACY_ICON" -> return 301
            "FA_PIRACY_NAME" -> return 302
            "FA_PIRACY_FUNC" -> return 303
            "FA_PIRACY_UI" -> return 304
            "FA_PIRACY_CONT" -> return 305
            else -> return 1
        }
    }

    override fun toString(): String {
        // Prints virusName and rawVirusName together inside one quoted field, and reports 本地 only
        // when scanFrom is 0; any other value reads as cloud.
        return "路径='" + path + '\''.toString() + ", 应用名='" + appName + '\''.toString() + ", 包名='" + packageName + '\''.toString() + ", 病毒名='" + virusName + "      " + rawVirusName + '\''.toString() + ", 病毒描述='" + virusDescription + '\''.toString() + ", 病毒等级=" + dangerLevel + ", 开发者=" + softwareDeveloper + ", fakeapp等级=" + fakeApp + ", 结果来自=" + (if (scanFrom == 0) "本地" else "云端}")
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match the Parcel constructor, so a new field has to be written and read at
     * the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.path)
        dest.writeString(this.appName)
        dest.writeString(this.packageName)
        dest.writeString(this.virusName)
        dest.writeString(this.rawVirusName)
        dest.writeString(this.virusDescription)
        dest.writeInt(this.dangerLevel)
        dest.writeString(this.TAG)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QowlScanInfo> = object : Parcelable.Creator<QowlScanInfo> {
            override fun createFromParcel(source: Parcel): QowlScanInfo = QowlScanInfo(source)
            override fun newArray(size: Int): Array<QowlScanInfo?> = arrayOfNulls(size)
        }

    }
}
