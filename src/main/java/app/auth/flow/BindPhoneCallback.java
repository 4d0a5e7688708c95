/*
 * Keeps the phone number typed in PhoneLoginFragment alongside the registration-check response,
 * and hands both to a BindPhoneResultTask on the UI thread.
 */
package app.auth.flow;

import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ResponseCallback;

public class BindPhoneCallback implements ResponseCallback
{
    public final SendCodeClickListener listener;
    public final String phone;

    public BindPhoneCallback(SendCodeClickListener listener, String phone)
    {
        this.listener = listener;
        this.phone = phone;
    }

    @Override
    public void onResponse(Response response)
    {
        // The task touches views and fragment transactions, so it is posted to the UI thread;
        // getActivity() must be non-null at this point.
        listener.fragment.getActivity().runOnUiThread(new BindPhoneResultTask(this, response));
    }
}
