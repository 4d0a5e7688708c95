/*
 * Models the response of the cloud APK check, built from JSON by Gson as the SerializedName
 * annotation shows. The top level holds a list of replies. Each reply carries a need_appraisal
 * flag, an ExtraBean of string metadata and a SecurityBean with verdict fields and a list of file
 * hashes. Every field is a reference type, so any key missing from the JSON leaves null, and
 * callers must check for null before unboxing or iterating.
 */
package com.mobile.qowlsdk.net.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class ResultCheckApks {



    /**
     * This is null rather than empty when the response has no replies key; otherwise Gson fills it
     * with an ArrayList.
     */
    private List<RepliesBean> replies;

    public List<RepliesBean> getReplies() {
        return replies;
    }

    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }

    /**
     * One entry of replies. Its three parts are filled independently, so any of extra, security or
     * need_appraisal can be null while the others are set.
     */
    public static class RepliesBean {


        private ExtraBean extra;
        /**
         * Boxed, so absent means null; isNeed_appraisal returns it as is, and using it directly in
         * an if test throws NullPointerException in that case.
         */
        private Boolean need_appraisal;
        private SecurityBean security;

        public ExtraBean getExtra() {
            return extra;
        }

        public SecurityBean getSecurity() {
            return security;
        }

        public Boolean isNeed_appraisal() {
            return need_appraisal;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setNeed_appraisal(Boolean need_appraisal) {
            this.need_appraisal = need_appraisal;
        }

        public void setSecurity(SecurityBean security) {
            this.security = security;
        }

        /**
         * Plain string metadata for a reply. Gson matches fields by name, so each field name here
         * is its JSON key, except classX.
         */
        public static class ExtraBean {

            private String cert_bw;
            private String channel;

            /**
             * class is a Java keyword and cannot be a field name, so the field is classX and this
             * annotation maps it to the JSON key class both when reading and writing.
             */
            @SerializedName("class")
            private String classX;
            private String content_category;
            private String developer;
            private String fake_info;
            private String possession;

            public String getCert_bw() {
                return cert_bw;
            }

            public String getChannel() {
                return channel;
            }

            public String getClassX() {
                return classX;
            }

            public String getContent_category() {
                return content_category;
            }

            public String getDeveloper() {
                return developer;
            }

            public String getFake_info() {
                return fake_info;
            }

            public String getPossession() {
                return possession;
            }

            public void setCert_bw(String cert_bw) {
                this.cert_bw = cert_bw;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setClassX(String classX) {
                this.classX = classX;
            }

            public void setContent_category(String content_category) {
                this.content_category = content_category;
            }

            public void setDeveloper(String developer) {
                this.developer = developer;
            }

            public void setFake_info(String fake_info) {
                this.fake_info = fake_info;
            }

            public void setPossession(String possession) {
                this.possession = possession;
            }
        }

        public static class SecurityBean {

            private String cert_md5;
            private String cert_name;
            private String create_time;
            /**
             * Each element is one hash pair; the list is null if the key is absent.
             */
            private List<FileHashesBean> file_hashes;
            /**
             * level and malware_category are the only numeric fields here; a JSON value that is
             * not a number makes Gson throw JsonSyntaxException while parsing.
             */
            private Integer level;
            private Integer malware_category;
            private String name;
            private String software_desc;
            /**
             * This is held as a String even though level is an Integer, so comparing the two needs
             * a conversion first.
             */
            private String sub_level;
            /**
             * Typed Object so any JSON type is accepted: Gson yields a String for a string, a
             * Double for a number, a Map for an object, a List for an array and null for null.
             * Cast it only after an instanceof check.
             */
            private Object update_time;
            private String virus_desc;
            private String virus_name;

            public String getCert_md5() {
                return cert_md5;
            }

            public String getCert_name() {
                return cert_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<FileHashesBean> getFile_hashes() {
                return file_hashes;
            }

            public Integer getLevel() {
                return level;
            }

            public Integer getMalware_category() {
                return malware_category;
            }

            public String getName() {
                return name;
            }

            public String getSoftware_desc() {
                return software_desc;
            }

            public String getSub_level() {
                return sub_level;
            }

            public Object getUpdate_time() {
                return update_time;
            }

            public String getVirus_desc() {
                return virus_desc;
            }

            public String getVirus_name() {
                return virus_name;
            }

            public void setCert_md5(String cert_md5) {
                this.cert_md5 = cert_md5;
            }

            public void setCert_name(String cert_name) {
                this.cert_name = cert_name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setFile_hashes(List<FileHashesBean> file_hashes) {
                this.file_hashes = file_hashes;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setMalware_category(Integer malware_category) {
                this.malware_category = malware_category;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSoftware_desc(String software_desc) {
                this.software_desc = software_desc;
            }

            public void setSub_level(String sub_level) {
                this.sub_level = sub_level;
            }

            public void setUpdate_time(Object update_time) {
                this.update_time = update_time;
            }

            public void setVirus_desc(String virus_desc) {
                this.virus_desc = virus_desc;
            }

            public void setVirus_name(String virus_name) {
                this.virus_name = virus_name;
            }

            public static class FileHashesBean {

                /**
                 * md5 is an Object while sha1 is a String, so md5 follows the same type rules as
                 * update_time and needs a type check before it is used as text.
                 */
                private Object md5;
                private String sha1;

                public Object getMd5() {
                    return md5;
                }

                public String getSha1() {
                    return sha1;
                }

                public void setMd5(Object md5) {
                    this.md5 = md5;
                }

                public void setSha1(String sha1) {
                    this.sha1 = sha1;
                }
            }
        }
    }
}
