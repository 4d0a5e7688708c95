/*
 * Defines the listener callback types used for long-link push delivery, and the registry interface
 * through which they are added and removed. LongLinkCallback implements that registry and calls
 * these listeners when it dispatches. The client itself holds a public callback reference that
 * starts as null.
 */
package com.talmeto.securityapp.rustwrapper.longlink;

import lannolor.client_api.DeviceApi$DeviceBindMessage;
import lannolor.client_api.DeviceApi$DeviceLiveDataMessage;
import lannolor.client_api.DeviceApi$DeviceLoginMessage;
import lannolor.client_api.DeviceApi$DeviceUnbindMessage;
import lannolor.client_api.MsgApi$MsgChangedMessage;
import lannolor.client_api.TeenagerApi$TeenagerOpMessage;
import app.stats.AnalyticsHelper;

/**
 * 长链接客户端类
 */
public class LongLinkClient extends AnalyticsHelper{
    public LongLinkCallback callback = null;

    public LongLinkClient() {
        // The constructor only forwards a fixed argument to AnalyticsHelper.
        super(4);
    }

    public interface DeviceLoginListener {
        void onLogin(DeviceApi$DeviceLoginMessage message);
    }

    /**
     * One listener type serves both directions: onBind for bind pushes and onUnbind for unbind
     * pushes.
     */
    public interface DeviceBindListener {
        void onBind(DeviceApi$DeviceBindMessage message);

        void onUnbind(DeviceApi$DeviceUnbindMessage message);
    }

    public interface NewMessageListener {
        void onNewMessage(MsgApi$MsgChangedMessage message);
    }

    public interface DeviceLiveDataListener {
        void onLiveData(DeviceApi$DeviceLiveDataMessage message);
    }

    /**
     * Unlike the other listeners, JS listeners get the topic, the code and the unparsed bytes
     * rather than a parsed message.
     */
    public interface JsDataListener {
        void onJsData(String topic, int code, byte[] message);
    }

    public interface TeenagerStateListener {
        void onTeenagerOp(TeenagerApi$TeenagerOpMessage message);
    }

    //listener interface

    public interface ListenerRegistry {

        void unregisterNewMessageNotify(NewMessageListener callback);

        void registerNewMessageNotify(NewMessageListener callback);

        /**
         * 注册控制中心实时数据监听器
         *
         * @param callback 回调函数
         */
        void registerDeviceLiveData(DeviceLiveDataListener callback);

        void unregisterDeviceLiveData(DeviceLiveDataListener callback);

        void registerNotifyJSLiveData(JsDataListener callback);

        void unregisterNotifyJSLiveData(JsDataListener callback);

        void registerTeenagerStateLiveData(TeenagerStateListener callback);

        void unregisterTeenagerStateLiveData(TeenagerStateListener callback);

        // 设备解绑通知
        void registerDeviceBindNotify(DeviceBindListener callback);
    }
}
