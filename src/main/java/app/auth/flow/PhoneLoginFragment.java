/*
 * Shows a phone number entry screen built on the activity_login layout. It retitles the screen and
 * shows a back button that finishes the activity. It also wires the submit button to a
 * SendCodeClickListener holding the phone field. setLoading toggles the loading view while the
 * registration check runs, and it needs rootView from onViewCreated.
 */
package app.auth.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ui.common.StatusBarUtil;
import com.talmeto.securityapp.R;

public class PhoneLoginFragment extends Fragment
{
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.activity_login, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        rootView = view;
        View offsetView = view.findViewById(R.id.view_need_offset);
        StatusBarUtil.setTranslucentStatusBar(getActivity(), 0, offsetView);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        EditText et_phone = (EditText) view.findViewById(R.id.editUserName);
        tv_title.setText(getString(R.string.input_mobile));
        view.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Back closes the whole activity rather than popping a fragment.
                getActivity().finish();
            }
        });
        // The listener gets this fragment and the phone field, so it can read the number and call
        // setLoading.
        view.findViewById(R.id.btn_namw_pwd_login).setOnClickListener(new SendCodeClickListener(this, et_phone));
    }

    /**
     * Does nothing when the layout has no view with id loading.
     */
    public void setLoading(boolean loading)
    {
        View view = rootView.findViewById(R.id.loading);
        if (view != null)
        {
            if (loading)
            {
                view.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.GONE);
            }
        }
    }
}
