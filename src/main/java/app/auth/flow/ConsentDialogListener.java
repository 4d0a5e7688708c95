package app.auth.flow;

import android.util.Log;
import android.view.View;

import ui.common.PermissionDialog;

/**
 * Settings opens app settings through MemberInfoFragment. Ignore only logs and leaves the gallery
 * closed.
 */
public class ConsentDialogListener implements PermissionDialog.ClickListener
{
    public final MemberInfoFragment fragment;

    public ConsentDialogListener(MemberInfoFragment fragment)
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
