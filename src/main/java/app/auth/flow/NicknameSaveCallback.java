/*
 * Handles the server's reply to a nickname change on the UI thread, and ends the loading state
 * first. A reply with status code 0 passes the typed name to the member info page as a fragment
 * result and pops this page. Every other reply ends in a long toast.
 */
package app.auth.flow;

import android.os.Bundle;
import android.widget.Toast;

import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;
import com.talmeto.securityapp.rustwrapper.model.ResponseBean;
import com.talmeto.securityapp.rustwrapper.model.UserProfile;

/**
 * The reply to saving the nickname. With status.code 0 the new name goes back to the member info
 * page; any other reply shows its error text (E<code>) and stays on the page.
 */
public class NicknameSaveCallback implements ValueCallback<ResponseResult<ResponseBean<UserProfile>>> {
    public final NicknameFragment fragment;

    public NicknameSaveCallback(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ResponseResult<ResponseBean<UserProfile>> result) {
        fragment.getActivity().runOnUiThread(() -> {
            fragment.setLoading(false);
            ResponseBean<UserProfile> bean = result.value;
            if (result.isOk() && bean != null && bean.status != null) {
                if (bean.status.code == 0) {
                    Bundle bundle = new Bundle();
                    // The name is read from the input field when the reply arrives, so it is
                    // whatever the field holds at that moment.
                    bundle.putString("intent_name", fragment.nameInput.getText().toString());
                    // The result key is MemberInfoFragment's simple class name, so that page must
                    // listen under the same key.
                    fragment.getParentFragmentManager().setFragmentResult(MemberInfoFragment.class.getSimpleName(), bundle);
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
                // A valid reply with a nonzero code is recast as category 6 carrying the server's
                // code, so getErrorTips builds its text from that code. A failed or empty reply
                // keeps its own response for the toast.
                result.response.category = 6;
                result.response.errorCode = bean.status.code;
            }
            Toast.makeText(fragment.getActivity(), result.response.getErrorTips(fragment.getActivity()),
                    Toast.LENGTH_LONG).show();
        });
    }
}
