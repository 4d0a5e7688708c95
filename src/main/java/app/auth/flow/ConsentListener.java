/*
 * Answers the buttons of the PermissionDialog opened from the image selection dialog. The settings
 * button sends the user to the app settings through MemberInfoFragment.openAppSettings, while the
 * ignore button only writes a debug log.
 */
package app.auth.flow;

import android.util.Log;
import android.view.View;

import ui.common.PermissionDialog;

public class ConsentListener implements PermissionDialog.ClickListener
{
    public final MemberInfoFragment fragment;

    public ConsentListener(MemberInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSettingClick(View v)
    {
        MemberInfoFragment.openAppSettings(fragment);
    }

    @Override
    public void onIgnoreClick(View v)
    {
        Log.d("TAG", "拒绝流程");
    }
}
