/*
 * Confirms and then sends a remote command to the PC on a device page. A tap closes the popup menu
 * and shows a dialog with the stored message. Only the OK button logs the event and posts opType
 * for the fragment's device, with failureListener given the response. The public constructor fixes
 * power-off, its text, event and a CommandErrorListener. The protected one lets subclasses such as
 * the lock item supply their own.
 */
package app.dashboard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.talmeto.securityapp.R;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

import app.device.DeviceInfo;
import app.stats.AnalyticsHelper;
import lannolor.client_api.OperationType;

/**
 * Popup menu item that asks for confirmation before sending command 7 (power off) to the
 * fragment's device.
 */
public class PowerOffClickListener implements View.OnClickListener {
    public final MainScreen owner;
    public final PopupWindow popupWindow;
    public final int opType;
    public final String message;
    public final String event;
    public final ResponseCallback failureListener;

    public PowerOffClickListener(MainScreen screen, PopupWindow popupWindow) {
        this(screen, popupWindow, OperationType.OpPCPowerOff.getNumber(), "此操作关闭远程计算机，点击确定以继续。",
                "control_poweroff", new CommandErrorListener(screen));
    }

    protected PowerOffClickListener(MainScreen screen, PopupWindow popupWindow, int opType, String message,
                                    String event, ResponseCallback failureListener) {
        this.owner = screen;
        this.popupWindow = popupWindow;
        this.opType = opType;
        this.message = message;
        this.event = event;
        this.failureListener = failureListener;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        new AlertDialog.Builder(owner.context, R.style.MyDialog).setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The same event string fills both arguments of trackEvent.
                    AnalyticsHelper.getInstance().trackEvent(owner.context, event, event);
                    try {
                        // The device id is read from the fragment's deviceInfo when OK is tapped,
                        // not when the menu opened.
                        String deviceId = ((DeviceInfo) owner.fragment.deviceInfo.info).deviceId;
                        App.Inst().getDevice().postDeviceOperation(owner.fragment.getContext(), deviceId, opType,
                                failureListener);
                    } catch (Exception e) {
                        // Any exception while reading the device or posting shows the same failure
                        // toast instead of escaping the dialog's click handler. A null
                        // deviceInfo.info is one such case.
                        Toast.makeText(owner.fragment.getContext(), "发送指令失败", Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
