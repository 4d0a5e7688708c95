package com.talmeto.securityapp.rustwrapper.api;

// 此类提供给rust,用于消息传递,不要混淆!!!!!
public interface ILongLinkCallback {
}
