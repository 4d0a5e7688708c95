/*
 * Dialog that lets the user pick where a new avatar image comes from. Each of its three options
 * first closes the dialog. The photo-album and camera options then open a second confirmation
 * dialog naming the permission needed, and that dialog's buttons pass control to separate click
 * listeners. The listener given at construction serves as the owner those listeners are built
 * from.
 */
package app.auth.flow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import com.talmeto.securityapp.R;


/**
 * 选择头像图片来源的弹框
 */
public class ImageSelectDialog extends Dialog implements View.OnClickListener {
    public ImageSelectListener listener;

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog closes even when no listener was set.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_take_photo) {
            //相册
            PermissionOwner owner = (PermissionOwner) listener;
            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    owner.outer.owner.fragment.getActivity(), R.style.MyDialog);

            dialog.setMessage("选择图片更换头像，需要访问您的相册权限")
                    .setPositiveButton("确定",
                            new PermissionRequestClickListener(owner.outer)).setNegativeButton(
                            "取消", new PhotoCancelListener(owner));
            dialog.show();
        } else if (v.getId() == R.id.tv_open_camera) {
            //打开相机
            PermissionOwner owner = (PermissionOwner) listener;
            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    owner.outer.owner.fragment.getActivity(), R.style.MyDialog);

            dialog.setMessage("拍摄照片更换头像，需要访问您的相机权限")
                    .setPositiveButton("确定",
                            new CameraPermissionListener(owner)).setNegativeButton("取消",
                            new CameraCancelListener(owner));
            dialog.show();
        } else if (v.getId() == R.id.tv_ignore) {
            Log.d("", "");
        }
    }

    /**
     * @param listener listener
     * @param activity activity
     */
    public ImageSelectDialog(Activity activity, ImageSelectListener listener) {
        // Only the window style is set here; the layout and click wiring happen later in onCreate.
        super(activity, R.style.common_dialog);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_select_image);

        // Taps outside the dialog no longer close it, but this setting does not affect the back
        // key.
        setCanceledOnTouchOutside(false);

        // All three options route to onClick above, which tells them apart by view id.
        findViewById(R.id.tv_ignore).setOnClickListener(this);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_open_camera).setOnClickListener(this);
    }

    /**
     * listener of selecting image
     */
    public interface ImageSelectListener {
        void onCamera();

        void onGallery();

        void onCancel();
    }
}
