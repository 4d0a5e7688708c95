/*
 * Holds the packet-meta lookup's response: a version string plus a MetaBean describing one packet
 * file. MetaBean holds the file id, file type, md5, audit state and timestamps, all as strings,
 * plus creator and operator objects. The creator and operator each wrap an asset id class that
 * declares no fields, so the asset id's content is not kept. Every field starts null and stays
 * null for keys the response leaves out.
 */
package com.mobile.qowlsdk.net.entities;

public final class ResultGetPacketMeta {

    private MetaBean meta;
    private String version;

    public final MetaBean getMeta() {
        return meta;
    }

    public final String getVersion() {
        return version;
    }

    public final void setMeta(MetaBean metaBean) {
        meta = metaBean;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public static final class MetaBean {

        /**
         * audit_state is a free string rather than an enum, so unknown states arrive unchanged and
         * any check must compare text.
         */
        private String audit_state;
        private String change_log;
        /**
         * create_time, operate_time and update_time are plain strings with no parsing here, so
         * their format is whatever the server sends, and they must be parsed before they can be
         * ordered.
         */
        private String create_time;
        private CreatorBean creator;
        private String file_id;
        private String file_type;
        /**
         * Kept as text exactly as sent, with no format check, so any comparison against a computed
         * digest must match its case.
         */
        private String md5;
        private String operate_time;
        private OperatorBean operator;
        private String type;
        private String update_time;

        public final String getAudit_state() {
            return audit_state;
        }

        public final String getChange_log() {
            return change_log;
        }

        public final String getCreate_time() {
            return create_time;
        }

        public final CreatorBean getCreator() {
            return creator;
        }

        public final String getFile_id() {
            return file_id;
        }

        public final String getFile_type() {
            return file_type;
        }

        public final String getMd5() {
            return md5;
        }

        public final String getOperate_time() {
            return operate_time;
        }

        public final OperatorBean getOperator() {
            return operator;
        }

        public final String getType() {
            return type;
        }

        public final String getUpdate_time() {
            return update_time;
        }

        public final void setAudit_state(String audit_state) {
            this.audit_state = audit_state;
        }

        public final void setChange_log(String change_log) {
            this.change_log = change_log;
        }

        public final void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public final void setCreator(CreatorBean creatorBean) {
            creator = creatorBean;
        }

        public final void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public final void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public final void setMd5(String md5) {
            this.md5 = md5;
        }

        public final void setOperate_time(String operate_time) {
            this.operate_time = operate_time;
        }

        public final void setOperator(OperatorBean operatorBean) {
            operator = operatorBean;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public static final class OperatorBean {

            private AssetIdBean asset_id;

            public final AssetIdBean getAsset_id() {
                return asset_id;
            }

            public final void setAsset_id(AssetIdBean assetIdBean) {
                asset_id = assetIdBean;
            }

            /**
             * Declares no fields, so whatever the response holds under asset_id is not kept on
             * this object.
             */
            public static final class AssetIdBean {}
        }

        public static final class CreatorBean {

            private AssetIdBean asset_id;

            public final AssetIdBean getAsset_id() {
                return asset_id;
            }

            public final void setAsset_id(AssetIdBean assetIdBean) {
                asset_id = assetIdBean;
            }

            /**
             * Has the same empty shape as the operator's AssetIdBean, but the two are separate
             * types, so one cannot be assigned to the other.
             */
            public static final class AssetIdBean {}
        }
    }
}
