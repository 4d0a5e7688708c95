/*
 * A clickable text span drawn without underline; its click only looks up the user-agreement URL
 * from the server config and navigates nowhere.
 */
package ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import config.ServerConfig;

import com.talmeto.securityapp.MainActivity;

public class UserAgreementSpan extends ClickableSpan {
    public UserAgreementSpan(MainActivity activity) {
    }

    @Override
    public void onClick(View widget) {
        ServerConfig.getInstance().getUrl("/web/mobile/app/agreement/user");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);//设置是否有下划线
    }
}
