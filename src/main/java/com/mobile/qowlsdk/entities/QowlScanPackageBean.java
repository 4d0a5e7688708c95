package com.mobile.qowlsdk.entities;

/** A file sent to the cloud check: its path and the hash it was sent under. */
public class QowlScanPackageBean {
    private String path;
    private String sha1;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }
}
