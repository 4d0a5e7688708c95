/*
 * Hosts the member profile fragments and relays permission and activity results to them. On first
 * creation it puts the UserProfile parcelable from the launch intent into the arguments of a new
 * MemberInfoFragment tagged "fragment1"; after recreation the fragment manager restores that
 * fragment. Permission codes 0 and 5001 and result codes 3001 and 3002 drive avatar capture and
 * upload in MemberInfoFragment. Permission code 0 and result codes 4001 and 4002 go to a
 * MemberHeadFragment's avatarHelper. If auth has no current user, creation also restores the
 * login.
 */
package com.talmeto.qaxsecurity.auth.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.auth.flow.ConsentListener;
import app.auth.flow.MemberHeadFragment;
import app.auth.flow.MemberInfoFragment;
import app.auth.flow.SettingsPermissionListener;
import common.ImagePicker;
import common.PermissionUtils;
import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;
import ui.common.PermissionDialog;

import java.io.File;
import com.talmeto.securityapp.R;

public class MemberInfoActivity extends BasicActivity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        // On recreation the restored fragment is only looked up; adding a new one here would
        // duplicate it.
        if(savedInstanceState != null){
            MemberInfoFragment memberInfoFragment = (MemberInfoFragment) getSupportFragmentManager().findFragmentByTag("fragment1");
            Log.e("savedInstanceState", memberInfoFragment.toString());
        }else{
            UserProfile userInfo = null;
            Intent intent = getIntent();
            if(intent != null){
                // The extra key is reused unchanged for the fragment arguments; with no intent,
                // the fragment gets a null profile.
                userInfo = intent.getParcelableExtra("ITENT_USERINFO");
            }else{
                Log.e("initView","intent为空");
            }
            Bundle args = new Bundle();
            args.putParcelable("ITENT_USERINFO", userInfo);
            Fragment fragment = new MemberInfoFragment();
            fragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The "fragment1" tag is what the recreation branch looks up.
            ft.replace(R.id.frame, fragment, "fragment1");
            ft.commit();
        }
        // Runs on every creation, fresh or restored, whenever no user is in memory.
        if(App.Inst().getAuth().currentUser == null){
            App.Inst().getAuth().restoreLogin();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if(getSupportFragmentManager().getFragments().size() > 0) {
            // Every attached fragment is visited, so both fragment types can react to the same
            // result.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof MemberInfoFragment) {
                    MemberInfoFragment memberInfoFragment = (MemberInfoFragment) f;
                    // Code 0: if all permissions are granted, the camera opens with 3002, which
                    // onActivityResult treats as a photo return; otherwise a PermissionDialog with
                    // ConsentListener explains the need.
                    if (code == 0) {
                        if (PermissionUtils.allGranted(grantResults)) {
                            ImagePicker.openCamera(memberInfoFragment.getActivity(), 3002);
                        } else {
                            new PermissionDialog(memberInfoFragment.getActivity(),
                                    "需要访问您的相机和存储空间，以便正常使用更换头像功能。",
                                    new ConsentListener(memberInfoFragment)).show();
                        }
                    } else if (code == 5001) {
                        // Code 5001: if all are granted, the gallery picker opens with 3001;
                        // otherwise the storage explanation dialog is shown.
                        if (PermissionUtils.allGranted(grantResults)) {
                            ImagePicker.openPicker(memberInfoFragment.getActivity(), 3001);
                        } else {
                            new PermissionDialog(memberInfoFragment.getActivity(),
                                    "需要访问您的存储空间，以便正常使用更换头像功能。",
                                    new ConsentListener(memberInfoFragment)).show();
                        }
                    }
                }
                if (f instanceof MemberHeadFragment) {
                    MemberHeadFragment memberHeadFragment = (MemberHeadFragment) f;
                    // The head fragment reacts only to code 0; once it has taken the photo,
                    // continue moves on to the next fragment without showing the dialog.
                    if (code == 0) {
                        if (PermissionUtils.allGranted(grantResults)) {
                            memberHeadFragment.avatarHelper.takeCamera();
                            continue;
                        }
                        new PermissionDialog(memberHeadFragment.getActivity(),
                                "示例科技安全防护需要访问您的相机和存储空间",
                                new SettingsPermissionListener(memberHeadFragment)).show();
                    }
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                boolean isHead = f instanceof MemberHeadFragment;
                Uri uri = null;
                if (isHead) {
                    MemberHeadFragment memberHeadFragment = (MemberHeadFragment) f;
                    memberHeadFragment.getActivity();
                    // -1 is RESULT_OK. Any other result, from any request, sends an empty fragment
                    // result under "MemberHeadFragment" and pops the back stack, leaving the head
                    // screen.
                    if (resultCode != -1) {
                        memberHeadFragment.getParentFragmentManager().setFragmentResult("MemberHeadFragment", null);
                        memberHeadFragment.getActivity().getSupportFragmentManager().popBackStack();
                    } else if (requestCode == 4002) {
                        memberHeadFragment.avatarHelper.onActivityPhoto(data);
                    } else if (requestCode == 4001 && data != null) {
                        memberHeadFragment.avatarHelper.onActivityResultAboveL(data);
                    }
                }

                if (f instanceof MemberInfoFragment) {
                    MemberInfoFragment memberInfoFragment = (MemberInfoFragment) f;
                    memberInfoFragment.getActivity();
                    // Cancelled or failed results are ignored for the info fragment.
                    if (resultCode != -1) {
                        continue;
                    }
                    // 拍照返回
                    if (requestCode == 3002) {
                        if (data != null && data.getData() != null) {
                            uri = data.getData();
                        }
                        if (uri == null && ImagePicker.fileExists(ImagePicker.cameraImagePath)) {
                            Uri.fromFile(new File(ImagePicker.cameraImagePath));
                        }
                        // The upload always uses the fixed camera image path with actionType=0,
                        // whatever URI the result carried.
                        memberInfoFragment.startAvatarUpload("/web/mobile/modifyavatar/index.html?actionType=0", ImagePicker.cameraImagePath);
                        continue;
                    }
                    // 相册返回
                    if (requestCode == 3001 && data != null) {
                        data.getData();
                        Uri[] uris = ImagePicker.parseResultUris(data);
                        // Null URIs mean no upload.
                        if (uris != null) {
                            memberInfoFragment.startAvatarUpload("/web/mobile/modifyavatar/index.html?actionType=1",
                                    ImagePicker.getRealPath(memberInfoFragment.getActivity(), uris[0]));
                        }
                    }
                }
            }
        }
    }
}
