/*
 * Describes one image's name, path, size, dimensions and md5.
 */
package com.talmeto.securityapp.teenager.model;

public class H5ImageBean {
    public String name;
    public String path;
    public int width;
    public int height;
    public long size;
    public String md5;
}
