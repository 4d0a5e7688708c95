/*
 * Starts a virus scan on the device shown by the scan card. Each tap reads the device id from the
 * card's controller and sends the command with a CommandFailureHandler for the card.
 */
package app.dashboard;

import android.view.View;

import com.talmeto.securityapp.rustwrapper.App;

import app.device.DeviceInfo;
import lannolor.client_api.OperationType;

/** The scan card's button: tells the PC to start its virus scan (command 5). */
public class ScanVirusClickListener implements View.OnClickListener {
    public final ScanCard card;

    public ScanVirusClickListener(ScanCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String deviceId = ((DeviceInfo) card.controller.deviceInfo.info).deviceId;
        App.Inst().getDevice().postDeviceOperation(card.activity, deviceId, OperationType.OpOpenVirusScan.getNumber(), new CommandFailureHandler(card));
    }
}
