/*
 * Fills the boot-time card from the bound device. An offline device (status 0) only dims the card.
 * Any other status shows the uptime value as a clock time in the left title and as a calendar date
 * in the left value.
 */
package app.dashboard;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.device.DeviceInfo;
import app.ui.computerdevice.ComputerDeviceFragment;
import state.DeviceHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.talmeto.securityapp.R;

public class BootTimeCard extends InfoCard {
    public BootTimeCard(ComputerDeviceFragment _controller, FrameLayout _layout) {
        super(_controller,_layout);
    }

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
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            // upTime is read as milliseconds since the epoch, and both formats use the default
            // time zone, so an instant at 08:30 local time gives a title of 08:30 followed by the
            // fixed suffix.
            Date time = new Date(((DeviceInfo)data.info).upTime);
            String format = simpleDateFormat.format(time) + " 开机";
            ((TextView)layout.findViewById(R.id.leftIconTitleTextView)).setText(format);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String format1 = simpleDateFormat1.format(time);
            setLeftValue(format1);
        }


    }

}
