/*
 * Status card whose binding only sets opacity: half for an offline device (status 0), full
 * otherwise, and no change when the holder has no info.
 */
package app.dashboard;

import android.app.Activity;
import android.widget.FrameLayout;

import app.device.DeviceInfo;
import app.ui.computerdevice.ComputerDeviceFragment;
import state.DeviceHolder;

public class ComputerStatusCard extends InfoCard {

    public ComputerStatusCard(ComputerDeviceFragment _controller, FrameLayout _layout) {
        super(_controller,_layout);
    }
    public String deviceName = null;
    /**
     * Must be set before location results arrive, because LocationResultCallback drops any result
     * while this is null or destroyed.
     */
    public Activity activity = null;

    @Override
    public void bindData(DeviceHolder data) {
        DeviceInfo deviceinfo = (DeviceInfo)data.info;
        if(deviceinfo == null) {
            return;
        }
        if(deviceinfo.status == 0){
            layout.setAlpha(0.5f);
        }else{
            layout.setAlpha(1.0f);
        }
    }
}
