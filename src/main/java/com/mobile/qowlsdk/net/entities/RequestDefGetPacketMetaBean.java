/*
 * Request body for the packet-meta call; its key is typed as the upgrade lookup's TargetBean, so
 * that object can be passed straight back.
 */
package com.mobile.qowlsdk.net.entities;

public final class RequestDefGetPacketMetaBean {

    private ResultGetUpgradePacket.TargetBean key;

    public final ResultGetUpgradePacket.TargetBean getKey() {
        return key;
    }

    public final void setKey(ResultGetUpgradePacket.TargetBean targetBean) {
        key = targetBean;
    }
}
