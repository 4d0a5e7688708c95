/*
 * Acts on DialogResultCallback's result on the UI thread. A successful non-empty value is stored
 * as the fragment's authCode, and a bottom ImageSelectDialog opens. Anything else shows error tips
 * in a toast. In the dialog only the gallery choice acts: it opens the image picker when
 * permission is held, or else a PermissionDialog whose buttons ConsentListener handles.
 */
package app.auth.flow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;

import common.ImagePicker;
import common.PermissionUtils;
import ui.common.PermissionDialog;

public class ShowBottomDialogTask implements Runnable
{
    public final DialogResultCallback owner;
    public final ResponseResult result;

    public ShowBottomDialogTask(DialogResultCallback owner, ResponseResult result)
    {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run()
    {
        final DialogResultCallback callback = owner;
        // Loading is hidden before branching so that both outcomes clear it.
        callback.fragment.showLoading(false);
        ResponseResult result = this.result;
        // A null result, a failed one, or a null or empty value all take the error branch.
        if (result != null && result.isOk() && !TextUtils.isEmpty((CharSequence) this.result.value))
        {
            callback.fragment.authCode = (String) this.result.value;
            // 初始化 Dialog，并结合自定义布局
            Activity dialogContext = callback.fragment.getActivity();
            Dialog bottomDialog = new ImageSelectDialog(dialogContext, new PermissionOwner(this) {
                @Override
                public void onCamera() {
                }

                @Override
                public void onGallery() {

                    // Without the permission the picker is not opened; the user is offered the
                    // route to the app settings instead.
                    if(!PermissionUtils.hasPermission(callback.fragment.getActivity(),  PermissionUtils.PERMISSION)){
                        new PermissionDialog(callback.fragment.getActivity())
                                .setOnClickListener(new ConsentListener(callback.fragment))
                                .show();
                    }else{
                        ImagePicker.openPicker(callback.fragment.getActivity(),3001);
                    }


                }

                @Override
                public void onCancel() {
                    //取消
                }
            });

            // 设置 Dialog 窗口属性
            Window window = bottomDialog.getWindow();
            // 设置 Dialog 布局
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置 Dialog 底部显示
            window.setGravity(Gravity.BOTTOM);
            // 显示 Dialog
            bottomDialog.show();
        }
        else
        {
            // A null result has no response, so one is built from a null exception to supply the
            // tips. The context comes from rootView.
            String errorMsg = (result == null ? Response.buildException(null) : result.response).getErrorTips(callback.fragment.rootView.getContext());
            Toast.makeText(callback.fragment.rootView.getContext(), errorMsg, Toast.LENGTH_LONG).show();
        }
    }
}
