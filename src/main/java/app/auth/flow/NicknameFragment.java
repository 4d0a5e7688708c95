/*
 * Edits the user's nickname, which arrives through the "intent_name" argument. The submit button
 * checks the length, rejects emoji, and then posts the name as JSON to the profile modify
 * endpoint, with a ProfileBeanCallback wrapped around a NicknameSaveCallback. The back button
 * publishes a fragment result under "MemberNameFragment" and pops the back stack. setLoading reads
 * rootView, so it works only after onViewCreated.
 */
package app.auth.flow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import org.json.JSONObject;

import app.util.AppUtils;
import auth.AuthBiz;
import auth.ProfileBeanCallback;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.R;

public class NicknameFragment extends Fragment {
    public static final int MODE_DEFAULT = 0;
    public String memberName;
    public EditText nameInput;
    public View rootView;
    public NicknameFragment() {
        Log.v("MemberNameFragment", "init");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments Bundle; a missing "intent_name" leaves memberName null and the
        // field stays empty.
        memberName = getArguments().getString("intent_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_member_name, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        nameInput = view.findViewById(R.id.editTextTextPersonName);
        // Multi-line input without horizontal scrolling lets a long name wrap inside the field.
        nameInput.setSingleLine(false);
        nameInput.setHorizontallyScrolling(false);

        if (!TextUtils.isEmpty(memberName)) {
            nameInput.setText(memberName);
        }
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Publishes a result under this key with a null bundle, then pops the activity's
                // back stack.
                getParentFragmentManager().setFragmentResult("MemberNameFragment", null);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        view.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameInput.setText("");
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userName = nameInput.getText().toString();
                // Lengths count UTF-16 chars, so "a" is rejected as too short, and an emoji
                // written as a surrogate pair counts as two of the 20.
                if( TextUtils.isEmpty(userName) || userName.length() == 1){
                    Toast.makeText(getActivity(), "输入昵称太短，昵称长度2-20位", Toast.LENGTH_LONG).show();
                    return;
                }
                if( userName.length() > 20){
                    Toast.makeText(getActivity(), "输入昵称太长，昵称长度2-20位", Toast.LENGTH_LONG).show();
                    return;
                }
                // 检查昵称中是否含有 emoji 字符
                boolean isEmojiCharacter = false;
                // Scans each char. A high surrogate is combined with the next char into a code
                // point, and any other char is compared with BMP symbol ranges; the first match
                // stops the loop.
                for (int i = 0, len = userName.length(); i < len; i++) {
                    char codePoint = userName.charAt(i);
                    if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                        if (i + 1 < len) {
                            int codePoint1 = (userName.charAt(i + 1) - 0xDC00) + (codePoint - 0xD800) * 1024 + 0x10000;
                            if (codePoint1 >= 0x1d000 && codePoint1 <= 0x1f77f) {
                                isEmojiCharacter = true;
                                break;
                            }
                        }
                    } else {
                        if ((codePoint >= 0x2100 && codePoint <= 0x27ff && codePoint != 0x263b) ||
                                (codePoint >= 0x2b05 && codePoint <= 0x2b07) ||
                                (codePoint >= 0x2934 && codePoint <= 0x2935) ||
                                (codePoint >= 0x3297 && codePoint <= 0x3299) ||
                                codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030 ||
                                codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b
                                || codePoint == 0x2b50 || codePoint == 0x231a) {
                            isEmojiCharacter = true;
                            break;
                        }
                        // A char followed by U+20E3, the combining enclosing keycap, also counts
                        // as emoji; "1" followed by it is rejected.
                        if (userName.length() > 1 && i < userName.length() - 1) {
                            char high = userName.charAt(i + 1);
                            if (high == 0x20e3) {
                                isEmojiCharacter = true;
                                break;
                            }
                        }
                    }
                }
                if (isEmojiCharacter) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.E400), Toast.LENGTH_LONG).show();
                    return;
                }

                // Shows the loading view before the request is built, on both the post path and
                // the exception path.
                setLoading(true);
                AuthBiz authBiz = App.Inst().getAuth();
                NicknameSaveCallback callback = new NicknameSaveCallback(NicknameFragment.this);
                // Fails fast with a NullPointerException when the app has no auth instance, before
                // any request is built.
                Objects.requireNonNull(authBiz);
                String url = "/user-center/v1/user/profile/modify";
                JSONObject obj = new JSONObject();
                try {
                    obj.put("name", userName);
                    String jsonData = AppUtils.toUnescapedJson(obj);
                    App.Inst().getHttpBiz().post(url, jsonData, new ProfileBeanCallback(authBiz, callback));
                    return;
                } catch (Exception e) {
                    // A JSON or post failure reaches the callback as a ResponseResult built from
                    // the exception with a null value, the same path a server reply takes.
                    callback.onResult(new ResponseResult<>(Response.buildException(e), null));
                }

            }
        });
    }


    /**
     * Shows or hides the view with id loading inside rootView; a layout without that view makes
     * this a no-op.
     */
    public void setLoading(boolean loading) {
        View view = rootView.findViewById(R.id.loading);
        if (view != null) {
            if (loading) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
