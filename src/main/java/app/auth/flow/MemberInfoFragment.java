/*
 * Shows the member's profile screen: the avatar URL cached in MMKV, the display name, and rows for
 * account safety, going back and changing the avatar. Tapping the avatar row shows the loading
 * view and posts the device id to the auth-code endpoint, and the reply goes to a
 * DialogResultCallback built around this fragment. startAvatarUpload checks a picked image, builds
 * a token URL from authCode and the given path, and swaps this screen for MemberHeadFragment.
 * Results posted under this class's simple name come back through one listener. That listener
 * takes a new name from intent_name and an upload message from MemberHeadFragment's key, refreshes
 * the avatar after a successful upload and shows the message.
 */
package app.auth.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import app.resid.DrawableIds;
import auth.AuthBiz;
import auth.CodeCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;
import com.tencent.mmkv.MMKV;
import config.ServerConfig;
import util.DeviceIdProvider;

import java.io.File;
import java.util.Objects;

import org.json.JSONObject;
import com.talmeto.securityapp.R;
import app.util.AppUtils;

/**
 * 用户个人中心主页面
 */
public class MemberInfoFragment extends Fragment {
    public static final int MODE_DEFAULT = 0;
    /**
     * Read from the ITENT_USERINFO argument in onCreate and may be null; its realName seeds the
     * account label and the name passed to NicknameFragment.
     */
    public UserProfile userProfile;
    /**
     * 账号
     */
    public TextView accountText;
    /**
     * 真实姓名
     */
    public String intentName;
    /**
     * 昵称
     */
    public String realName = "";
    /**
     * 头像
     */
    public ImageView avatarView;
    /**
     * 认证码
     */
    public String authCode;
    /**
     * 根界面view
     */
    public View rootView;

    public MemberInfoFragment() {
        Log.v(MemberInfoFragment.class.getSimpleName(), "init");
    }

    /**
     * 打开本应用的系统设置页面
     */
    public static void openAppSettings(MemberInfoFragment fragment) {
        // The package: URI points the system details page at this app; the fragment must be
        // attached because getActivity() is dereferenced.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + fragment.getActivity().getPackageName()));
        fragment.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; a missing key leaves userProfile null, which
        // onViewCreated handles.
        userProfile = (UserProfile) getArguments().getParcelable("ITENT_USERINFO");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_member_info, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;

        avatarView = view.findViewById(R.id.iv_avatar);
        accountText = view.findViewById(R.id.tv_account);

        //加载回显用户头像
        String avater_url = MMKV.defaultMMKV().getString("user_avatar", "");
        // With no cached URL Glide is never called; a URL that fails to load falls back to the
        // useravatar drawable.
        if (!TextUtils.isEmpty(avater_url)) {
            // Glide.with(this) ties the request to this fragment's lifecycle, so it is cancelled
            // when the fragment is destroyed.
            RequestManager requestManager = Glide.with(this);
            requestManager.load(avater_url)
                    .error(DrawableIds.useravatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatarView);
        }

        // 账户安全
        view.findViewById(R.id.ly_account_safe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // 设置过渡效果
                fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);

                Bundle bundle = new Bundle();
                // realName is filled from the profile only while it is still empty; once a name
                // comes back through the result listener, that name wins.
                if (TextUtils.isEmpty(realName)) {
                    // Whenever userProfile is non-null, userInfo.meta is assumed non-null.
                    if (userProfile != null && !TextUtils.isEmpty(userProfile.userInfo.meta.realName)) {
                        realName = userProfile.userInfo.meta.realName;
                    }
                }
                bundle.putString("intent_name", realName);
                Fragment fragment = new NicknameFragment();
                fragment.setArguments(bundle);
                // add, not replace, keeps this fragment's view under NicknameFragment, and the
                // back stack entry lets Back remove it again.
                fragmentTransaction.add(R.id.frame, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // 上一页
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole activity instead of popping the back stack.
                getActivity().finish();
            }
        });
        // 用户点击了更改头像，去拍照或从相册获取头像
        view.findViewById(R.id.ly_auth_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示加载进度
                showLoading(true);
                AuthBiz auth = App.Inst().getAuth();
                String deviceId = DeviceIdProvider.getDeviceId();
                // The same callback receives either the server reply through CodeCallback or an
                // exception result from the catch below, so it gets one result either way.
                DialogResultCallback callback = new DialogResultCallback(MemberInfoFragment.this);
                JSONObject object = new JSONObject();
                try {
                    object.put("deviceId", deviceId);
                    String body = AppUtils.toUnescapedJson(object);
                    // The body is a JSON object whose only field is deviceId.
                    App.Inst().getHttpBiz().post("/user-center/v1/auth/code/create", body, new CodeCallback(auth, callback));
                } catch (Exception e) {
                    // Any failure while building or sending the request becomes an exception
                    // response with a null value.
                    callback.onResult(new ResponseResult<>(Response.buildException(e), null));
                }
            }
        });

        // Registered with the activity as lifecycle owner, so results arrive while
        // MemberHeadFragment has replaced this fragment; calling this again on each view creation
        // replaces the earlier listener for the same key.
        getActivity().getSupportFragmentManager().setFragmentResultListener(MemberInfoFragment.class.getSimpleName(), getActivity(), new FragmentResultListener() {
            /**
             * 接收其他页面返回的结果
             *
             * @param requestKey 结果的key
             * @param result     返回的数据
             */
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals(MemberInfoFragment.class.getSimpleName())) {
                    if (null != result) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // One bundle may carry a name, an upload message or both; each key
                                // is checked on its own, and a missing key reads as null.
                                intentName = result.getString("intent_name");

                                // 昵称页面请求返回昵称
                                if (!TextUtils.isEmpty(intentName)) {
                                    // Storing the name in realName makes the next NicknameFragment
                                    // open with it instead of the profile value.
                                    realName = intentName;
                                    accountText.setText(intentName);
                                }

                                // 头像上传结果
                                String msg = result.getString(MemberHeadFragment.class.getSimpleName());
                                if (!TextUtils.isEmpty(msg)) {
                                    // Only the exact success text posted by MemberHeadFragment
                                    // triggers a reload; the fresh avatar comes back to an
                                    // AvatarCallback built on this fragment.
                                    if (msg.equals("图片上传成功")) {
                                        //显示加载进度
                                        showLoading(true);
                                        //重新获取头像
                                        App.Inst().getAuth().getAvatar(new AvatarCallback(MemberInfoFragment.this));
                                    }
                                    // Every non-empty message, success or failure, is shown as a
                                    // toast.
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }
            }
        });

        //若传递过来的用户信息不为空，用于展示用户信息、也就是回显功能
        if (userProfile == null || TextUtils.isEmpty(userProfile.userInfo.meta.realName)) {
            //显示账号
            accountText.setText("奇安信用户");
        } else {
            // Reached only when the profile exists and has a non-empty realName; otherwise the
            // fixed default label above is used.
            accountText.setText(userProfile.userInfo.meta.realName);
        }
    }

    /**
     * 显示加载进度
     */
    public void showLoading(boolean show) {
        // Needs rootView from onViewCreated; if the layout has no loading view, the call does
        // nothing.
        View loadingView = rootView.findViewById(R.id.loading);
        if (loadingView != null) {
            if (show) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 启动H5页面（上传头像）
     *
     * @param url       H5 URL
     * @param imagePath 图片本地路径
     */
    public final void startAvatarUpload(String url, String imagePath) {
        // Checks run in order, size then extension, and only a file passing both opens the upload
        // page.
        File file = new File(imagePath);
        //大小判定
        long fileSize = 0;
        if (file.exists() && file.isFile()) {
            // Integer division truncates to whole MiB: 31,457,279 bytes gives 29 and passes, while
            // 31,457,280 gives 30 and is rejected. A missing path or a directory counts as 0.
            fileSize = (file.length() / (1024 * 1024));
        }
        if (fileSize >= 30) {
            Toast.makeText(getActivity(), "图片不能超过30MB", Toast.LENGTH_LONG).show();
            return;
        }
        //后缀
        if (!imagePath.endsWith(".png") && !imagePath.endsWith(".jpg") && !imagePath.endsWith(".jpeg")) {
            // Reached when the path ends in none of .png, .jpg or .jpeg; the match is
            // case-sensitive, so a path ending in .JPG lands here.
            Toast.makeText(getActivity(), "仅支持jpg、png等格式的图片", Toast.LENGTH_LONG).show();
            return;
        }
        //跳页面
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The token endpoint gets authCode and, as redirectURL, the server URL of the page to open
        // afterwards. authCode must be set before this call, since a null value would be appended
        // as the text null.
        String url_str = ServerConfig.getInstance().getUrl("/openapi/web/auth/v1/token") +
                "?code=" + authCode + "&redirectURL=" + ServerConfig.getInstance().getUrl(url);

        Bundle bundle = new Bundle();
        bundle.putString("intent_url", url_str);
        bundle.putString("intent_image", imagePath);

        Fragment fragment = new MemberHeadFragment();
        fragment.setArguments(bundle);
        // 设置过渡效果
        fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        // replace, unlike the add used for NicknameFragment, removes this fragment's view; the
        // back stack entry brings it back when MemberHeadFragment pops.
        fragmentTransaction.replace(R.id.frame, fragment, "fragment2");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
