package app.dashboard;

import android.widget.PopupWindow;

import lannolor.client_api.OperationType;

/** Popup menu item that sends command 8 (lock the screen) to the device after confirmation. */
public class LockComputerClickListener extends PowerOffClickListener {
    public LockComputerClickListener(MainScreen screen, PopupWindow popupWindow) {
        super(screen, popupWindow, OperationType.OpLockScreen.getNumber(), "此操作锁定远程计算机屏幕，点击确定以继续。",
                "control_lock", new CommandErrorListener(screen));
    }
}
