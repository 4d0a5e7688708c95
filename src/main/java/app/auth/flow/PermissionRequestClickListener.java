package app.auth.flow;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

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
        // Opens the picker when permission is already held; otherwise asks for it with request
        // 5001, which MemberInfoActivity answers by opening the picker. 3001 is the same request
        // code that ShowBottomDialogTask uses.
        if (PermissionUtils.hasPermission(context.owner.fragment.getActivity(), PermissionUtils.PERMISSION))
            ImagePicker.openPicker(context.owner.fragment.getActivity(), 3001);
        else
            ActivityCompat.requestPermissions(context.owner.fragment.getActivity(), new String[]{PermissionUtils.PERMISSION}, 5001);
    }
}
