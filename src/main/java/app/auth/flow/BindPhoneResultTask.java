/*
 * Handles the phone registration check on the UI thread. It clears the loading view and shows the
 * error tips on failure. It refuses a number whose response has "exist" true. Otherwise it
 * replaces the frame container with an SmsCodeLoginFragment that receives the phone and the
 * returned ticket as arguments, and adds it to the back stack.
 */
package app.auth.flow;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talmeto.qaxsecurity.auth.ui.SmsCodeLoginFragment;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.R;

public class BindPhoneResultTask implements Runnable
{
    public final BindPhoneCallback callback;
    public final Response response;

    public BindPhoneResultTask(BindPhoneCallback callback, Response response)
    {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run()
    {
        // Cleared first so that every outcome, including both early returns, hides the loading
        // view.
        callback.listener.fragment.setLoading(false);
        if (!response.isOk())
        {
            String msg = response.getErrorTips(callback.listener.fragment.getActivity());
            Toast.makeText(callback.listener.fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
            return;
        }

        // A successful response must carry a Boolean under "exist"; a missing key throws when the
        // value is unboxed.
        boolean isMobileBinded = (Boolean) response.contentMap.get("exist");
        if (isMobileBinded)
        {
            Toast.makeText(callback.listener.fragment.getActivity(), "您已绑定此手机号，无需要重复绑定", Toast.LENGTH_LONG).show();
            return;
        }

        //启动验证码流程
        String ticket = (String) response.contentMap.get("ticket");
        FragmentManager fm = callback.listener.fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("intent_phone", callback.phone);
        bundle.putString("intent_ticket", ticket);
        Fragment smsLoginfragment = new SmsCodeLoginFragment();
        smsLoginfragment.setArguments(bundle);
        // The four animations cover enter, exit, pop enter and pop exit, so going back slides in
        // the opposite direction.
        ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right);
        ft.replace(R.id.frame, smsLoginfragment, null);
        // Adding the transaction to the back stack lets Back restore the phone entry screen.
        ft.addToBackStack(null);
        ft.commit();
    }
}
