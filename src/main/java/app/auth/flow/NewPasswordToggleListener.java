/*
 * Toggles whether SettingPasswordActivity's new password field shows plain text, keeping the
 * newPasswordVisible flag, the field's transformation method and the eye icon in step.
 */
package app.auth.flow;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import app.resid.DrawableIds;
import com.talmeto.qaxsecurity.auth.ui.SettingPasswordActivity;
import com.talmeto.securityapp.R;

public class NewPasswordToggleListener implements View.OnClickListener
{
    public final SettingPasswordActivity activity;

    public NewPasswordToggleListener(SettingPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The flag flips first and then decides both the text transformation and the icon, so the
        // three agree after every click.
        activity.newPasswordVisible = !activity.newPasswordVisible;
        ImageView newImageView = activity.findViewById(R.id.newEyeImageView);
        if (activity.newPasswordVisible)
        {
            activity.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newImageView.setImageResource(DrawableIds.opened_eye);
        }
        else
        {
            activity.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newImageView.setImageResource(DrawableIds.closed_eye);
        }
        // Moves the cursor after the last character so typing continues at the end once the
        // display mode changes.
        activity.newPasswordInput.setSelection(activity.newPasswordInput.getText().toString().length());
    }
}
