/*
 * Scan card that reflects device state. An offline device (status 0) dims the card and disables
 * the scan text, any other status restores both, and missing info changes nothing.
 */
package app.dashboard;

import android.app.Activity;
import android.widget.FrameLayout;

import app.device.DeviceInfo;
import app.ui.computerdevice.ComputerDeviceFragment;
import state.DeviceHolder;
import com.talmeto.securityapp.R;

public class ScanCard extends BaseCardHolder {
    /**
     * CommandFailureHandler uses this to post its failure toast, and no toast is shown while it is
     * null.
     */
    public Activity activity;

    public ScanCard(ComputerDeviceFragment _controller, FrameLayout _layout) {
        super(_controller,_layout);
    }

    @Override
    public void bindData(DeviceHolder data) {
        DeviceInfo deviceinfo = (DeviceInfo)data.info;
        if(deviceinfo == null) {
            return;
        }
        if(deviceinfo.status == 0){
            layout.findViewById(R.id.scanVirusTextView).setEnabled(false);
            layout.setAlpha(0.5f);
        }else{
            layout.setAlpha(1.0f);
            layout.findViewById(R.id.scanVirusTextView).setEnabled(true);
        }

    }
}
