/*
 * Button handler for PermissionDialog, tied to a MemberHeadFragment. The settings button opens the
 * system app-details page for this package, and the ignore button only writes a debug log.
 */
package app.auth.flow;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import ui.common.PermissionDialog;

public class SettingsPermissionListener implements PermissionDialog.ClickListener {
    public final MemberHeadFragment fragment;

    /**
     * @see PermissionDialog.ClickListener
     *
     * @param fragment the fragment
     */
    public SettingsPermissionListener(MemberHeadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSettingClick(View view) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + fragment.getActivity().getPackageName());
        intent.setData(uri);
        // Started from the fragment, so it must still be attached when the button is tapped.
        fragment.startActivity(intent);
    }

    @Override
    public void onIgnoreClick(View view) {
        Log.d("TAG", "拒绝流程");
    }
}
