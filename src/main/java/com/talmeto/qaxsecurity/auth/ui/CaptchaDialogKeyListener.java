/*
 * Handles the back key for a CaptchaDialog: it dismisses the dialog and then reports onCancel to
 * the dialog's listener if one is set. It returns false for every key, so nothing is consumed here
 * and the dialog's default key handling still runs.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class CaptchaDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CaptchaDialog captchaDialog;

    public CaptchaDialogKeyListener(CaptchaDialog captchaDialog) {
        this.captchaDialog = captchaDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 在这里处理返回按键事件
            captchaDialog.dismiss(); // 关闭对话框
            CaptchaDialog.CaptchaDialogListener listener = captchaDialog.listener;
            if (listener != null) {
                listener.onCancel();
            }
        }
        return false;
    }
}
