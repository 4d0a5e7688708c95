package com.talmeto.securityapp.teenager.model;

public class PushWebBean {
    /**
     * title : 标题
     * url : 地址
     * fullscreen : true
     */

    public String title;
    public String url;
    public boolean fullscreen;
}
