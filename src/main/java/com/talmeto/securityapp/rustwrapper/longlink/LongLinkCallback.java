/*
 * Receives long-link status changes and pushed messages, and fans each push out to the listeners
 * registered for its kind. onPush switches on the numeric code, parses the byte payload into the
 * matching message type and calls every listener in one of six ListenerList fields. The register
 * and unregister methods, most of them required by LongLinkClient.ListenerRegistry, add to and
 * remove from those same lists. The lists are the only state, shared by the registration side and
 * the dispatch side, so a listener hears a push only once it has been added. The three int
 * constants carry the 0, 1, 2 values described for onStatusChanged.
 */
package com.talmeto.securityapp.rustwrapper.longlink;

import com.talmeto.securityapp.rustwrapper.api.ILongLinkCallback;

import java.util.List;

import listener.ListenerList;
import lannolor.client_api.DeviceApi$DeviceBindMessage;
import lannolor.client_api.DeviceApi$DeviceLiveDataMessage;
import lannolor.client_api.DeviceApi$DeviceLoginMessage;
import lannolor.client_api.DeviceApi$DeviceUnbindMessage;
import lannolor.client_api.MsgApi$MsgChangedMessage;
import lannolor.client_api.TeenagerApi$TeenagerOpMessage;

public class LongLinkCallback implements ILongLinkCallback, LongLinkClient.ListenerRegistry {
    public static final int Disconnected = 0;
    public static final int Connecting = 1;
    public static final int Connected = 2;

    // 控制中心实时数据监听器
    private ListenerList<LongLinkClient.DeviceLiveDataListener> liveDataListener = new ListenerList<>();
    // 新消息监听器
    private ListenerList<LongLinkClient.NewMessageListener> newMessageListener = new ListenerList<>();
    // 设备登录、登出监听器
    private ListenerList<LongLinkClient.DeviceLoginListener> deviceLoginListener = new ListenerList<>();
    // 设备解绑监听器
    private ListenerList<LongLinkClient.DeviceBindListener> deviceBindListener = new ListenerList<LongLinkClient.DeviceBindListener>();

    // js通知监听器
    private ListenerList<LongLinkClient.JsDataListener> jsDataListener = new ListenerList<>();

    // 少青数据通知
    private ListenerList<LongLinkClient.TeenagerStateListener> teenagerStateListener = new ListenerList<>();

    /**
     * 长连接状态
     *
     * @param topic
     * @param status 0.断开 1.正在重连 2.已连接
     */
    public void onStatusChanged(String topic, int status) {
    }

    /**
     * 长连接推送消息
     *
     * @param topic
     * @param code
     * @param data
     */
    public void onPush(String topic, int code, byte[] data) {
        // There is no default branch, so a code not listed here falls out of the switch with
        // nothing done, just like 1001 and 1101 below.
        switch (code) {
            case 1203:
                onDeviceBindMessage(topic, data);
                break;

            case 1201:
                onDeviceLoginMessage(topic, data);
                break;

            // Unbind pushes go to the same listener list as bind pushes, through onUnbind rather
            // than onBind.
            case 1202:
                onDeviceUnbindMessage(topic, data);
                break;

            case 1211:
                onGetDeviceLiveData(topic, data);
                break;

            // 这些推送不做处理
            case 1001:
            case 1101:
                break;

            case 1301:
                onGetNewMessage(topic, data);
                break;
            // For 1501 the teenager handler runs first, and its own catch keeps a malformed
            // payload from stopping the raw bytes from reaching the JS listeners next.
            case 1501:
                onTeenagerState(topic, data);
                onJsNotify(topic, code, data);
                break;
        }
    }

    /**
     * Parses the payload once and hands that one object to each bind listener in list order. A
     * parse failure, or an exception from any listener, is printed and ends the loop, so listeners
     * later in the list miss that push.
     */
    private void onDeviceBindMessage(String topic, byte[] data) {
        try {
            DeviceApi$DeviceBindMessage msg = DeviceApi$DeviceBindMessage.parseFrom(data);
            List<LongLinkClient.DeviceBindListener> bindListeners = deviceBindListener.getAll();
            for (int i = 0; i < bindListeners.size(); i++) {
                bindListeners.get(i).onBind(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same parse-then-notify pattern as bind, for login messages and the login listener
     * list.
     */
    private void onDeviceLoginMessage(String topic, byte[] data) {
        try {
            DeviceApi$DeviceLoginMessage msg = DeviceApi$DeviceLoginMessage.parseFrom(data);
            List<LongLinkClient.DeviceLoginListener> loginListeners = deviceLoginListener.getAll();
            for (int i = 0; i < loginListeners.size(); i++) {
                loginListeners.get(i).onLogin(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses an unbind message but notifies the bind listener list by calling onUnbind; no
     * separate unbind list exists.
     */
    private void onDeviceUnbindMessage(String topic, byte[] data) {
        try {
            DeviceApi$DeviceUnbindMessage msg = DeviceApi$DeviceUnbindMessage.parseFrom(data);
            List<LongLinkClient.DeviceBindListener> bindListeners = deviceBindListener.getAll();
            for (int i = 0; i < bindListeners.size(); i++) {
                bindListeners.get(i).onUnbind(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same pattern for live-data messages and the live-data listeners.
     */
    private void onGetDeviceLiveData(String topic, byte[] data) {
        try {
            DeviceApi$DeviceLiveDataMessage msg = DeviceApi$DeviceLiveDataMessage.parseFrom(data);
            List<LongLinkClient.DeviceLiveDataListener> liveDataListeners = liveDataListener.getAll();
            for (int i = 0; i < liveDataListeners.size(); i++) {
                liveDataListeners.get(i).onLiveData(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }   // 实时数据

    /**
     * Uses the same pattern for message-changed pushes and the new-message listeners.
     */
    private void onGetNewMessage(String topic, byte[] data) {
        try {
            MsgApi$MsgChangedMessage msg = MsgApi$MsgChangedMessage.parseFrom(data);
            List<LongLinkClient.NewMessageListener> messageListeners = newMessageListener.getAll();
            for (int i = 0; i < messageListeners.size(); i++) {
                messageListeners.get(i).onNewMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }  // 新消息通知

    /**
     * Passes the topic, the code and the raw bytes, unparsed, to each JS listener. There is no
     * try/catch here, so an exception thrown by a listener leaves onPush and reaches its caller.
     */
    private void onJsNotify(String topic, int code, byte[] data) {
        if (jsDataListener == null || jsDataListener.getAll().size() == 0) {
            return;
        }
        List<LongLinkClient.JsDataListener> jsListeners = jsDataListener.getAll();
        for (int i = 0; i < jsListeners.size(); i++) {
            jsListeners.get(i).onJsData(topic, code, data);
        }
    }

    private void onTeenagerState(String topic, byte[] data) {
        try {
            // Checking for listeners before parsing skips the parse when nobody is listening, so
            // in that case a malformed payload prints nothing.
            if (teenagerStateListener == null || teenagerStateListener.getAll().size() == 0) {
                return;
            }
            TeenagerApi$TeenagerOpMessage msg = TeenagerApi$TeenagerOpMessage.parseFrom(data);
            List<LongLinkClient.TeenagerStateListener> stateListeners = teenagerStateListener.getAll();
            for (int i = 0; i < stateListeners.size(); i++) {
                stateListeners.get(i).onTeenagerOp(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册控制中心实时数据通知监听器
     */
    public void registerDeviceLiveData() {

    }

    /**
     * Each register and unregister pair delegates to the list that the matching handler reads with
     * getAll when it dispatches.
     */
    @Override
    public void unregisterDeviceLiveData(LongLinkClient.DeviceLiveDataListener callback) {
        liveDataListener.remove(callback);
    }

    @Override
    public void registerDeviceLiveData(LongLinkClient.DeviceLiveDataListener callback) {
        liveDataListener.add(callback);
    }

    /**
     * 注册新消息通知监听器
     */
    @Override
    public void unregisterNewMessageNotify(LongLinkClient.NewMessageListener callback) {
        newMessageListener.remove(callback);
    }

    @Override
    public void registerNewMessageNotify(LongLinkClient.NewMessageListener callback) {
        newMessageListener.add(callback);
    }


    /**
     * 注册设备登录监听器
     */
    public void unregisterDeviceLoginNotify(LongLinkClient.DeviceLoginListener callback) {
        deviceLoginListener.remove(callback);
    }

    public void registerDeviceLoginNotify(LongLinkClient.DeviceLoginListener callback) {
        deviceLoginListener.add(callback);
    }

    public void unregisterDeviceBindNotify(LongLinkClient.DeviceBindListener callback) {
        deviceBindListener.remove(callback);
    }

    /**
     * Bind listeners receive both bind and unbind pushes, so one registration covers both.
     */
    @Override
    public void registerDeviceBindNotify(LongLinkClient.DeviceBindListener callback) {
        deviceBindListener.add(callback);
    }

    /**
     * js数据监听
     */
    @Override
    public void unregisterNotifyJSLiveData(LongLinkClient.JsDataListener callback) {
        jsDataListener.remove(callback);
    }

    /**
     * JS listeners are also reached only through code 1501, after the teenager listeners.
     */
    @Override
    public void registerNotifyJSLiveData(LongLinkClient.JsDataListener callback) {
        jsDataListener.add(callback);

    }

    /**
     * 少青开关生效通知
     */
    @Override
    public void unregisterTeenagerStateLiveData(LongLinkClient.TeenagerStateListener callback) {
        teenagerStateListener.remove(callback);
    }

    @Override
    public void registerTeenagerStateLiveData(LongLinkClient.TeenagerStateListener callback) {
        teenagerStateListener.add(callback);
    }

}
