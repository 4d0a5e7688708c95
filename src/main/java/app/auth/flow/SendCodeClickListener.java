/*
 * Validates the phone number typed in PhoneLoginFragment, shows the loading view and asks the auth
 * layer whether the number is registered. The number travels in a BindPhoneCallback so the result
 * task can pass it on.
 */
package app.auth.flow;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AppUtils;
import com.talmeto.securityapp.rustwrapper.App;

public class SendCodeClickListener implements View.OnClickListener
{
    public final PhoneLoginFragment fragment;
    public final EditText phoneInput;

    public SendCodeClickListener(PhoneLoginFragment fragment, EditText phoneInput)
    {
        this.fragment = fragment;
        this.phoneInput = phoneInput;
    }

    @Override
    public void onClick(View view)
    {
        // An invalid number only shows a toast; nothing is sent and loading stays off.
        if (!AppUtils.isValidPhoneNumber(phoneInput.getText().toString()))
        {
            Toast.makeText(fragment.getActivity(), "手机号输入错误，请检查", Toast.LENGTH_LONG).show();
            return;
        }
        fragment.setLoading(true);
        String phone = phoneInput.getText().toString();
        App.Inst().getAuth().checkPhoneRegister(86, phone, new BindPhoneCallback(this, phone));
    }
}
