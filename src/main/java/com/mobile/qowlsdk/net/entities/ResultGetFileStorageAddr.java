/*
 * Holds the storage-address lookup's response: three address strings, docker, normal and test,
 * each null when the response omits it. One instance carries all three, so the caller decides
 * which to use.
 */
package com.mobile.qowlsdk.net.entities;

public final class ResultGetFileStorageAddr {

    private String docker_file_addr;
    private String normal_file_addr;
    private String test_file_addr;

    public final String getDocker_file_addr() {
        return docker_file_addr;
    }

    public final String getNormal_file_addr() {
        return normal_file_addr;
    }

    public final String getTest_file_addr() {
        return test_file_addr;
    }

    public final void setDocker_file_addr(String docker_file_addr) {
        this.docker_file_addr = docker_file_addr;
    }

    public final void setNormal_file_addr(String normal_file_addr) {
        this.normal_file_addr = normal_file_addr;
    }

    public final void setTest_file_addr(String test_file_addr) {
        this.test_file_addr = test_file_addr;
    }
}
