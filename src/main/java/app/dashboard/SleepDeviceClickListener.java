/*
 * Menu action that puts the remote computer to sleep after confirmation. A click closes the popup
 * and shows a confirm dialog. Confirming logs an analytics event and posts the sleep operation for
 * the fragment's current device id, with later errors going to a CommandErrorListener bound to the
 * owner screen. Exceptions thrown while sending show a toast.
 */
package app.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.App;

import app.device.DeviceInfo;
import app.stats.AnalyticsHelper;
import com.talmeto.securityapp.R;
import lannolor.client_api.OperationType;

public class SleepDeviceClickListener implements View.OnClickListener {
    /**
     * 闭包模拟，外部类引用
     */
    public final MainScreen owner;
    public final PopupWindow popupWindow;

    public SleepDeviceClickListener(MainScreen screen, PopupWindow popupWindow) {
        this.owner = screen;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the dialog opens so the popup is not left showing.
        this.popupWindow.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyDialog);
        builder.setMessage("此操作使远程机器睡眠，点击确定以继续。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tracked before the send attempt, so a failed send still counts as an event.
                AnalyticsHelper.getInstance().trackEvent(owner.context, "control_sleep", "control_sleep");
                try {
                    // A null holder or info, or info of another type, throws here and lands in the
                    // catch, which shows the failure toast.
                    DeviceInfo deviceInfo = (DeviceInfo) owner.fragment.deviceInfo.info;
                    String deviceId = deviceInfo.deviceId;
                    // 发送指令消息
                    App.Inst().getDevice().postDeviceOperation(owner.fragment.getContext(), deviceId, OperationType.OpComputerSleep.getNumber(),
                            new CommandErrorListener(owner));
                } catch (Exception e) {
                    Toast.makeText(owner.fragment.getContext(), "发送指令失败", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            // Cancel only closes the dialog; no command is posted.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });
        builder.show();
    }
}
