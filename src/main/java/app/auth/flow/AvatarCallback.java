/*
 * Receives an avatar lookup result for MemberInfoFragment, casts it to ResponseResult and posts an
 * AvatarLoadTask to the UI thread, so the fragment must still have an activity when the result
 * arrives.
 */
package app.auth.flow;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

public class AvatarCallback implements ValueCallback
{
    public final MemberInfoFragment fragment;

    public AvatarCallback(MemberInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object value)
    {
        ResponseResult result = (ResponseResult) value;
        fragment.getActivity().runOnUiThread(new AvatarLoadTask(this, result));
    }
}
