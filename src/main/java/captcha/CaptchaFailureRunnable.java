package captcha;

import android.view.View;

import com.talmeto.qaxsecurity.auth.ui.CaptchaDialog;
import com.talmeto.qaxsecurity.auth.ui.MobileNewPasswordActivity;

/**
 * When no captcha image came, stops the captcha's loading indicator of the dialog or screen that
 * asked for it.
 */
public class CaptchaFailureRunnable implements Runnable {
    public final Object owner;

    public CaptchaFailureRunnable(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof CaptchaDialog) {
            ((CaptchaDialog) owner).loadingBar.setVisibility(View.INVISIBLE);
        } else if (owner instanceof MobileNewPasswordActivity) {
            ((MobileNewPasswordActivity) owner).showLoading(false);
        }
    }
}
