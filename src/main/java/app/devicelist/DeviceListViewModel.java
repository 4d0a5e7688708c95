/*
 * Loads the user's device list asynchronously and runs that load again whenever the long-link
 * connection reports a bind, an unbind, or an online-state broadcast. Successful results go to
 * listener, which ComputerFragment sets before its first load. The two listener objects are
 * created with the view model, and ComputerFragment.subscribeDevices registers them.
 */
package app.devicelist;

import androidx.lifecycle.ViewModel;

import app.device.DeviceInfo;
import app.device.DeviceRequester;

import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import com.talmeto.securityapp.rustwrapper.longlink.LongLinkClient;

import java.util.List;

import app.util.AppUtils;

import org.json.JSONObject;

import lannolor.client_api.DeviceApi$DeviceBindMessage;
import lannolor.client_api.DeviceApi$DeviceLiveDataMessage;
import lannolor.client_api.DeviceApi$DeviceLiveMetaData;
import lannolor.client_api.DeviceApi$DeviceStateMeta;
import lannolor.client_api.DeviceApi$DeviceUnbindMessage;
import lannolor.client_api.DeviceLiveMetaType;
import lannolor.client_api.DeviceType;
import lannolor.client_api.LiveDataType;

public class DeviceListViewModel extends ViewModel {

    /**
     * Must be a ComputerFragment.DeviceListUpdater before any load completes, because results are
     * cast to that type.
     */
    public DeviceListCallback listener;
    public DeviceLiveDataListener deviceLiveListener = new  DeviceLiveDataListener();
    public DeviceBindListener bindListener = new DeviceBindListener();

    /**
     * Restores the login first if no user is cached, then sends the request and returns at once;
     * the list reaches listener later through the callback.
     */
    public void loadDevices(){
        if (App.Inst().getAuth().currentUser == null) {
            App.Inst().getAuth().restoreLogin();
        }
        String userId = App.Inst().getAuth().currentUser.userId;
        DeviceRequester request = App.Inst().getDevice();
        // Forwards only successful results, taking ret.value as the device list; a failed result
        // produces no update, so the pages already shown stay.
        class ResultCallback implements ValueCallback {
            @Override
            public void onResult(Object result) {
                ResponseResult ret = (ResponseResult) result;
                if (ret.isOk()) {
                    ((ComputerFragment.DeviceListUpdater) listener).onDeviceListChanged((List<DeviceInfo>) ret.value);
                }
            }
        }
        ResultCallback callback = new ResultCallback();
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("userId", userId);
            String body = AppUtils.toUnescapedJson(params);
            // The result arrives later through app.device.DeviceListCallback, which gets the requester
            // and this callback.
            App.Inst().BasicApi().invokeCallAsync("auth/get_device_list", body, new app.device.DeviceListCallback(request, callback));
        } catch (Exception e) {
            // Reached when building or sending the request throws.
            Response response = Response.buildException(e);
            if (response == null ? false : response.isOk()) {
                ((ComputerFragment.DeviceListUpdater) listener).onDeviceListChanged(null);
            }
        }
    }

    /**
     * Any bind or unbind reloads the whole list instead of changing one entry.
     */
    public class DeviceBindListener implements  LongLinkClient.DeviceBindListener {

        @Override
        public void onBind(DeviceApi$DeviceBindMessage msg) {
            loadDevices();
        }

        @Override
        public void onUnbind(DeviceApi$DeviceUnbindMessage msg) {
            loadDevices();
        }
    }
    public class DeviceLiveDataListener implements LongLinkClient.DeviceLiveDataListener {
        @Override
        public void onLiveData(DeviceApi$DeviceLiveDataMessage msg) {
            // Only state entries of online type inside a meta broadcast trigger a reload; other
            // live data is ignored.
            if (msg.getMetaType() == DeviceLiveMetaType.DeviceMetaBroadcast) {
                int count = msg.getDataListCount();
                for (int i = 0; i < count; i++) {
                    DeviceApi$DeviceLiveMetaData metaData = msg.getDataList(i);
                    if (metaData.getDataType() == LiveDataType.State) {
                        DeviceApi$DeviceStateMeta stateMeta = metaData.getState();
                        if (stateMeta.getTyp() == DeviceType.Online) {
                            stateMeta.getOnline().getStatus();
                            // Runs once per matching entry, so a broadcast carrying two
                            // online-state entries starts two loads.
                            DeviceListViewModel.this.loadDevices();
                        }
                    }
                }
            }
        }
    }

    /**
     * Declares no methods, so callers cast to DeviceListUpdater to deliver a list.
     */
    public interface DeviceListCallback {
    }
}
