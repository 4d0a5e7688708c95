/*
 * Receives a ResponseResult for MemberInfoFragment and posts a ShowBottomDialogTask to the UI
 * thread, which stores the value as the fragment's authCode and opens the image selection dialog
 * or shows an error.
 */
package app.auth.flow;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class DialogResultCallback implements ValueCallback
{
    public final MemberInfoFragment fragment;

    public DialogResultCallback(MemberInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object value)
    {
        ResponseResult result = (ResponseResult) value;
        fragment.getActivity().runOnUiThread(new ShowBottomDialogTask(this, result));
    }
}
