package app.auth.flow;

import android.content.DialogInterface;

import common.ImagePicker;
import common.PermissionUtils;

public class PermissionRequestClickListener implements DialogInterface.OnClickListener
{
    public final ShowBottomDialogTask context;

    public PermissionRequestClickListener(ShowBottomDialogTask context)
    {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Opens the picker only when permission is already held; otherwise this click does
        // nothing. 3001 is the same request code that ShowBottomDialogTask uses.
        if (PermissionUtils.hasPermission(context.owner.fragment.getActivity(), PermissionUtils.PERMISSION))
            ImagePicker.openPicker(context.owner.fragment.getActivity(), 3001);
    }
}
