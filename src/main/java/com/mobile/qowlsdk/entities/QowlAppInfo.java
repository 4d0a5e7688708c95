package com.mobile.qowlsdk.entities;

/**
 * Read-only view of one scan result. QowlAppInfoFactory returns QowlScanInfo objects as this type.
 */
public interface QowlAppInfo {
    String getAppName();
    /**
     * 获取包名
     */
    String getPackageName();

    /**
     * 获取文件路径
     */
    String getPath();

    /**
     * 获取病毒名称
     */
    String getVirusName();

    /**
     * 获取原始病毒名称
     */
    String getRawVirusName();

    /**
     * 获取病毒描叙
     */
    String getVirusDescription();

    /**
     * 获取病毒等级
     */
    int getDangerLevel();
}
