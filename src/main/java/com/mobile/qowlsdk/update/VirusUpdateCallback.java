package com.mobile.qowlsdk.update;

/**
 * 当升级完成时的接口回调。
 */
public interface VirusUpdateCallback {
    /**
     * 更新完成时的回调
     *
     * @param resultCode 更新结果
     * @param resultMessage 结果描述
     */
    public void onFinish(int resultCode, String resultMessage);
}
