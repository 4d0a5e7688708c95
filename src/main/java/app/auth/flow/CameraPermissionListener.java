/*
 * Positive-button handler for the camera permission prompt. On click it checks the listed
 * permissions against the fragment's activity, then either opens the camera with request code 3002
 * or asks the system for those permissions with request code 0.
 */
package app.auth.flow;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import common.ImagePicker;
import common.PermissionUtils;

/**
 * 权限请求弹框点击确认之后的处理回调
 */
public class CameraPermissionListener implements DialogInterface.OnClickListener {
    public final PermissionOwner owner;

    /**
     * @param owner the owner
     */
    public CameraPermissionListener(PermissionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The fragment is read at click time and both branches dereference getActivity(), so it
        // must still be attached when the button is tapped.
        Fragment fragment = owner.outer.owner.fragment;
        //检测权限
        if (PermissionUtils.hasPermissions(fragment.getActivity(), PermissionUtils.PERMISSIONS)) {
            ImagePicker.openCamera(fragment.getActivity(), 3002);
        } else {
            // MemberInfoActivity opens the camera once request 0 is granted.
            ActivityCompat.requestPermissions(fragment.getActivity(), PermissionUtils.PERMISSIONS, 0);
        }
    }
}
