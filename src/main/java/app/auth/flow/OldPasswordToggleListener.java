package app.auth.flow;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import app.resid.DrawableIds;
import com.talmeto.qaxsecurity.auth.ui.SettingPasswordActivity;
import com.talmeto.securityapp.R;

/**
 * Toggles visibility of the old password. The flag, the transformation method and the eye icon
 * always change together.
 */
public class OldPasswordToggleListener implements View.OnClickListener
{
    public final SettingPasswordActivity activity;

    public OldPasswordToggleListener(SettingPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.oldPasswordVisible = !activity.oldPasswordVisible;
        ImageView oldImageView = activity.findViewById(R.id.oldImageView);
        if (activity.oldPasswordVisible)
        {
            activity.oldPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            oldImageView.setImageResource(DrawableIds.opened_eye);
        }
        else
        {
            activity.oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            oldImageView.setImageResource(DrawableIds.closed_eye);
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text and typing continues to append.
        activity.oldPasswordInput.setSelection(activity.oldPasswordInput.getText().toString().length());
    }
}
