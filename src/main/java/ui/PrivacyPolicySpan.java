/*
 * A clickable text span drawn without underline; its click looks up the privacy-policy URL from
 * the server config, then navigates the router to the agreement page path.
 */
package ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import config.ServerConfig;

import com.talmeto.securityapp.MainActivity;

import router.core.Router;

public class PrivacyPolicySpan extends ClickableSpan {
    public PrivacyPolicySpan(MainActivity activity) {
    }

    @Override
    public void onClick(View widget) {
        ServerConfig.getInstance().getUrl("/web/mobile/app/agreement/privacyPolicy");
        Router.getInstance().createPostcard("/qaxapp/ui/agreement").navigate();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);//设置是否有下划线
    }
}
