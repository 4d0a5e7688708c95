package ui;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talmeto.securityapp.MainActivity;

/**
 * The service hotline's number in the drawer: a click opens the dialer with the number the span
 * covers.
 */
public class HotlineSpan extends ClickableSpan {
    public final MainActivity activity;

    public HotlineSpan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Spanned text = (Spanned) ((TextView) widget).getText();
        String number = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
