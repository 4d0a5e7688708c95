package app.dashboard;

import android.view.View;

import com.talmeto.securityapp.rustwrapper.App;

import app.device.DeviceInfo;
import lannolor.client_api.OperationType;

/** The device card's scan button: tells the PC to start its virus scan (command 5). */
public class VirusScanClickListener implements View.OnClickListener {
    public final MainScreen owner;

    public VirusScanClickListener(MainScreen screen) {
        this.owner = screen;
    }

    @Override
    public void onClick(View v) {
        String deviceId = ((DeviceInfo) owner.fragment.deviceInfo.info).deviceId;
        App.Inst().getDevice().postDeviceOperation(owner.context, deviceId, OperationType.OpOpenVirusScan.getNumber(), new CommandErrorListener(owner));
    }
}
