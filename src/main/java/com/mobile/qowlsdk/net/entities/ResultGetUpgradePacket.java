/*
 * Holds the upgrade-packet lookup's response, one target made of a version string ver and a
 * channel_id pair of id and product_id. TargetBean is also the key type of
 * RequestDefGetPacketMetaBean, so a target from this response can be sent as the key of the
 * packet-meta request.
 */
package com.mobile.qowlsdk.net.entities;

public final class ResultGetUpgradePacket {

    private TargetBean target;

    public final TargetBean getTarget() {
        return target;
    }

    public final void setTarget(TargetBean targetBean) {
        target = targetBean;
    }

    public static final class TargetBean {

        private ChannelIdBean channel_id;
        private String ver;

        public final ChannelIdBean getChannel_id() {
            return channel_id;
        }

        public final String getVer() {
            return ver;
        }

        public final void setChannel_id(ChannelIdBean channelIdBean) {
            channel_id = channelIdBean;
        }

        public final void setVer(String ver) {
            this.ver = ver;
        }

        public static final class ChannelIdBean {

            /**
             * Both ids are strings, so they pass through unchanged whatever their format.
             */
            private String id;
            private String product_id;

            public final String getId() {
                return id;
            }

            public final String getProduct_id() {
                return product_id;
            }

            public final void setId(String id) {
                this.id = id;
            }

            public final void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }
    }
}
