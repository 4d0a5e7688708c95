/*
 * Switches the new-password field between plain and masked text on each tap, and keeps the eye
 * icon in step. passwordVisible starts false, so the first tap reveals the text.
 */
package app.auth.flow;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import app.resid.DrawableIds;

import com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity;

/**
 * The eye beside the new password shows or hides it, keeping the cursor at the end.
 */
public class PasswordVisibilityToggleListener implements View.OnClickListener {
    public final MobileNewPasswordActivity activity;
    public boolean passwordVisible;

    public PasswordVisibilityToggleListener(MobileNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        passwordVisible = !passwordVisible;
        // The listener must be set on an ImageView, because the clicked view is cast to one.
        ImageView eye = (ImageView) view;
        if (passwordVisible) {
            activity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(DrawableIds.opened_eye);
        } else {
            activity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(DrawableIds.closed_eye);
        }
        // Setting the selection to the text length puts the cursor after the last character again
        // once the display has changed.
        activity.passwordInput.setSelection(activity.passwordInput.getText().length());
    }
}
