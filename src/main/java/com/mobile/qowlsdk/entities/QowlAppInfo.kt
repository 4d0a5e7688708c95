/*
 * Read-only view of one scanned app: name, package, file path, virus names and description, all
 * nullable, plus a non-null integer danger level.
 */
package com.mobile.qowlsdk.entities

interface QowlAppInfo {
    val appName: String?
    /**
     * 获取包名
     */
    val packageName: String?

    /**
     * 获取文件路径
     */
    val path: String?

    /**
     * 获取病毒名称
     */
    val virusName: String?

    /**
     * 获取原始病毒名称
     */
    val rawVirusName: String?

    /**
     * 获取病毒描叙
     */
    val virusDescription: String?

    /**
     * 获取病毒等级
     */
    val dangerLevel: Int
}
