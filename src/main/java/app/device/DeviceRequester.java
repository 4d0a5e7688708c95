/*
 * Builds and sends device requests for the signed-in account and parses device entries from server
 * maps. Two methods serialize a protobuf live-data request addressed from this device to a target
 * device and send it asynchronously. Their callbacks decode the reply as a packet response or
 * report failure with a null payload. postDeviceOperation instead posts a JSON body to an auth
 * endpoint, and parseDevice turns one server map into a DeviceInfo for DeviceListCallback. The
 * auth token from the superclass fills both the sender and the receiver user ids.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.GeneratedMessageLite;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.BytesResponse;
import com.talmeto.securityapp.rustwrapper.api.BytesResult;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import java.util.Map;

import org.json.JSONObject;

import lannolor.client_api.CmdApi$PacketResponse;
import lannolor.client_api.DeviceApi$DeviceLiveReqMessage;
import lannolor.client_api.DeviceApi$P2PUserMeta;
import lannolor.client_api.DeviceLiveMetaType;
import lannolor.client_api.LiveDataType;

import app.stats.AnalyticsHelper;
import app.util.AppUtils;

public class DeviceRequester extends AnalyticsHelper {
    public DeviceRequester() {
        super(4);
    }

    /**
     * Asks the target device for Machine and Process live data only; otherwise it is identical to
     * requestDeviceLive. The callback may be null, and each path checks it before use.
     */
    public void requestCpu(String deviceId, final ValueCallback<? super BytesResult<CmdApi$PacketResponse>> callback) {
        Log.d("DEVTAG", deviceId + " : send a get cpu message");
        DeviceApi$DeviceLiveReqMessage.Builder builder = DeviceApi$DeviceLiveReqMessage.newBuilder();
        // The sender is this device and the account; the receiver is the given device under the
        // same account token.
        DeviceApi$P2PUserMeta.P2PUserMetaBuilder userMeta = DeviceApi$P2PUserMeta.newBuilder();
        userMeta.setSendDeviceId(App.Inst().getDeviceID());
        userMeta.setSendUserId(this.getAuthToken());
        userMeta.setReceiveDeviceId(deviceId);
        userMeta.setReceiveUserId(this.getAuthToken());
        builder.setUserMeta(userMeta.build());
        builder.setMetaType(DeviceLiveMetaType.DeviceMetaP2P);
        builder.addTypeList(LiveDataType.Machine);
        builder.addTypeList(LiveDataType.Process);
        byte[] data = builder.build().toByteArray();
        // The reply arrives later on this anonymous callback, so the method returns without
        // waiting; the bytes go out with the auth token and 1210.
        App.Inst().BasicApi().sendPackageAsync(this.getAuthToken(), 1210, data, new ValueCallback() {

            @Override
            public void onResult(Object object) {
                BytesResponse bytesResponse = (BytesResponse) object;
                // A failed send is passed on unchanged with a null payload, so the caller can read
                // its error fields.
                if (!bytesResponse.isOk()) {
                    if (callback != null) {
                        callback.onResult(new BytesResult<>(bytesResponse, null));
                    }
                } else {
                    try {
                        // parseFrom throws on bytes that are not a valid packet response, which
                        // lands in the catch below.
                        CmdApi$PacketResponse packetResponse = CmdApi$PacketResponse.parseFrom(bytesResponse.buf);
                        packetResponse.getCode();
                        if (callback != null) {
                            callback.onResult(new BytesResult<>(bytesResponse, packetResponse));
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        if (callback != null) {
                            // The response object is overwritten with error code 1234 and the
                            // exception text, so callers see a parse failure as an ordinary error
                            // result with a null payload.
                            bytesResponse.errorCode = 1234;
                            bytesResponse.errorDesc = exception.toString();
                            callback.onResult(new BytesResult<>(bytesResponse, null));
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests six live data types at once: Machine, Net, State, LogActive, Process and
     * NetTraffic. Reply handling matches requestCpu step for step.
     */
    public void requestDeviceLive(String deviceId, final ValueCallback<? super BytesResult<CmdApi$PacketResponse>> callback) {
        Log.d("DEVTAG", deviceId + " : send a get device live message");
        DeviceApi$DeviceLiveReqMessage.Builder builder = DeviceApi$DeviceLiveReqMessage.newBuilder();
        DeviceApi$P2PUserMeta.P2PUserMetaBuilder userMeta = DeviceApi$P2PUserMeta.newBuilder();
        userMeta.setSendDeviceId(App.Inst().getDeviceID());
        userMeta.setSendUserId(this.getAuthToken());
        userMeta.setReceiveDeviceId(deviceId);
        userMeta.setReceiveUserId(this.getAuthToken());
        builder.setUserMeta(userMeta.build());
        builder.setMetaType(DeviceLiveMetaType.DeviceMetaP2P);
        builder.addTypeList(LiveDataType.Machine);
        builder.addTypeList(LiveDataType.Net);
        builder.addTypeList(LiveDataType.State);
        builder.addTypeList(LiveDataType.LogActive);
        builder.addTypeList(LiveDataType.Process);
        builder.addTypeList(LiveDataType.NetTraffic);
        byte[] data = builder.build().toByteArray();
        App.Inst().BasicApi().sendPackageAsync(this.getAuthToken(), 1210, data, new ValueCallback() {

            @Override
            public void onResult(Object object) {
                BytesResponse bytesResponse = (BytesResponse) object;
                if (!bytesResponse.isOk()) {
                    if (callback != null) {
                        callback.onResult(new BytesResult<>(bytesResponse, null));
                    }
                } else {
                    try {
                        CmdApi$PacketResponse packetResponse = CmdApi$PacketResponse.parseFrom(bytesResponse.buf);
                        packetResponse.getCode();
                        if (callback != null) {
                            callback.onResult(new BytesResult<>(bytesResponse, packetResponse));
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        if (callback != null) {
                            bytesResponse.errorCode = 1234;
                            bytesResponse.errorDesc = exception.toString();
                            callback.onResult(new BytesResult<>(bytesResponse, null));
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads status and the three time fields from the outer map, and the identity and OS fields
     * from the nested "device" map. status and the two int device fields must be Integer values,
     * and the times must be decimal strings, so "42" becomes 42L. A missing key or a wrong type
     * throws NullPointerException, ClassCastException or NumberFormatException to the caller.
     */
    public final DeviceInfo parseDevice(Map<String, Object> map) {
        Map device = (Map) map.get("device");
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.status = (Integer) map.get("status");
        deviceInfo.loginTime = Long.parseLong((String) map.get("loginTime"));
        deviceInfo.onlineTime = Long.parseLong((String) map.get("onlineTime"));
        deviceInfo.upTime = Long.parseLong((String) map.get("upTime"));
        deviceInfo.deviceId = (String)device.get("deviceId");
        deviceInfo.devicePlatform = (Integer) device.get("devicePlatform");
        deviceInfo.deviceType = (Integer) device.get("deviceType");
        deviceInfo.model = (String)device.get("model");
        deviceInfo.name = (String)device.get("name");
        deviceInfo.osType = (String)device.get("osType");
        deviceInfo.osVersion = (String)device.get("osVersion");
        return deviceInfo;
    }

    /**
     * Posts a device operation of the given type to the target device as JSON and forwards the
     * server response to responseCallback when it is non-null. Any exception while building the
     * body or starting the call goes to the inherited onRequestError together with the callback.
     */
    public final void postDeviceOperation(Context context, String receiveDeviceId, int opType, ResponseCallback responseCallback) {
        App.Inst().getDeviceID();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("user_id", this.getAuthToken());
            jSONObject.put("receiveDeviceId", receiveDeviceId);
            jSONObject.put("receiveUserId", this.getAuthToken());
            jSONObject.put("opType", opType);
            // The user-set global device name is used when present; a null or empty setting falls
            // back to Build.MODEL.
            String deviceName = Settings.Global.getString(context.getContentResolver(), "device_name");
            jSONObject.put("deviceName", TextUtils.isEmpty(deviceName) ? Build.MODEL : deviceName);
            String body = AppUtils.toUnescapedJson(jSONObject);
            App.Inst().BasicApi().invokeCallAsync("auth/post_device_operation", body, new ResponseCallback(){

                @Override
                public void onResponse(Response response) {
                    if (responseCallback != null) {
                        responseCallback.onResponse(response);
                    }
                }
            });
        }
        catch (Exception exception) {
            this.onRequestError(responseCallback, exception);
        }
    }
}
