/*
 * Handles the permission dialog's two buttons. One opens the system's details page for this app,
 * where its permissions can be changed. The other only writes a log line.
 */
package app.scan;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import ui.common.PermissionDialog;

public class PermissionDialogListener implements PermissionDialog.ClickListener {
    public final ScanFragment owner;

    public PermissionDialogListener(ScanFragment owner) {
        this.owner = owner;

    }

    @Override
    public void onSettingClick(View v) { // 去开启
        // The package: URI built from the host activity's package name targets this app's own
        // details page; owner.activity must already be set by onAttach.
        Intent settingPermisistion = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", owner.activity.getPackageName(), null));
        settingPermisistion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.activity.startActivity(settingPermisistion);
    }

    @Override
    public void onIgnoreClick(View v) {
        Log.d("TAG", "拒绝流程");

    }
}
