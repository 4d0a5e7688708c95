/*
 * Request body for the upgrade-packet lookup: a channel code, a version, a flag, customer identity
 * and extra parameters. Every field is a boxed or reference type, so any field left unset stays
 * null. The nested static classes give the body its nested object shape, with customer holding an
 * asset id pair and a client string.
 */
package com.mobile.qowlsdk.net.entities;

public final class RequestDefGetUpgradePackegBean {

    private String channel_code;
    private CustomerBean customer;

    private ParamsBean params;
    private String version;
    /**
     * This is a Boolean rather than a boolean, so unset means null; if the body is written from
     * field names, as Gson does, the key keeps the is prefix.
     */
    private Boolean isNeed_min_ver;

    public final String getChannel_code() {
        return channel_code;
    }

    public final CustomerBean getCustomer() {
        return customer;
    }

    public final ParamsBean getParams() {
        return params;
    }

    public final String getVersion() {
        return version;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when it was
     * never set.
     */
    public final Boolean isNeed_min_ver() {
        return isNeed_min_ver;
    }

    public final void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public final void setCustomer(CustomerBean customerBean) {
        customer = customerBean;
    }

    public final void setNeed_min_ver(Boolean isNeed_min_ver) {
        this.isNeed_min_ver = isNeed_min_ver;
    }

    public final void setParams(ParamsBean paramsBean) {
        params = paramsBean;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public static final class CustomerBean {

        private AssetIdBean asset_id;
        private String client;

        public final AssetIdBean getAsset_id() {
            return asset_id;
        }

        public final String getClient() {
            return client;
        }

        public final void setAsset_id(AssetIdBean assetIdBean) {
            asset_id = assetIdBean;
        }

        public final void setClient(String client) {
            this.client = client;
        }

        /**
         * id is an Integer and oid a Long, so oid can hold values beyond Integer range; both stay
         * null until set.
         */
        public static final class AssetIdBean {

            private Integer id;
            private Long oid;

            public final Integer getId() {
                return id;
            }

            public final Long getOid() {
                return oid;
            }

            public final void setId(Integer id) {
                this.id = id;
            }

            public final void setOid(Long oid) {
                this.oid = oid;
            }
        }
    }

    public static final class ParamsBean {

        private String szwx;

        public final String getSzwx() {
            return szwx;
        }

        public final void setSzwx(String szwx) {
            this.szwx = szwx;
        }
    }
}
