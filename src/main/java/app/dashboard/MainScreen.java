package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talmeto.securityapp.R;

import app.device.DeviceInfo;
import app.ui.computerdevice.ComputerDeviceFragment;
import state.DeviceHolder;

/**
 * The device card at the top of a device page: the PC's name and state, its last scan, the
 * control and scan buttons (usable while the PC is online) and the arrows to the other PCs.
 */
public class MainScreen extends BaseCardHolder {
    public final ComputerDeviceFragment deviceFragment;
    public final ComputerDeviceFragment fragment;
    public final Activity activity;
    public final Context context;
    public TextView lastScanTimeText;
    /** The PC's protection status (1 on), from its live data. */
    public int status;
    public boolean online;

    public MainScreen(ComputerDeviceFragment fragment, FrameLayout layout, Activity hostActivity) {
        super(fragment, layout);
        this.deviceFragment = fragment;
        this.fragment = fragment;
        this.activity = hostActivity;
        this.context = hostActivity;
    }

    @Override
    public void bindData(DeviceHolder data) {
        DeviceInfo device = (DeviceInfo) data.info;
        if (device == null) {
            return;
        }
        online = device.status == 1;
        ((TextView) layout.findViewById(R.id.deviceNameTextView)).setText(device.name);
        layout.findViewById(R.id.controlDeviceTextView).setEnabled(online);
        layout.findViewById(R.id.scanVirusDeviceTextView).setEnabled(online);
        if (!online) {
            ((TextView) layout.findViewById(R.id.deviceStatusTextView)).setText("设备离线");
            ((ImageView) layout.findViewById(R.id.deviceStateImageView)).setImageResource(R.drawable.pc_state_offline);
        } else if (status != 1) {
            ((TextView) layout.findViewById(R.id.deviceStatusTextView)).setText("设备在线");
        }
        layout.setAlpha(online ? 1.0f : 0.5f);
    }

    /** Tells the user that a command did not reach the PC; may be called from any thread. */
    public void showCommandError() {
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> Toast.makeText(context, "发送指令失败", Toast.LENGTH_LONG).show());
        }
    }
}
