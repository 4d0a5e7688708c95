/*
 * Modal prompt with two actions, open settings or ignore, above a permission message. Its views
 * are looked up and wired in onCreate, so the view fields stay null until the dialog is first
 * shown. Each click closes the dialog and then reports which button was pressed to the
 * ClickListener, if one is set.
 */
package ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talmeto.securityapp.R;

public class PermissionDialog extends Dialog implements View.OnClickListener {

    public TextView ignoreBtn;
    public TextView fromSetting;
    public TextView tipsPermissText;
    public TextView dialogTitle;
    public ClickListener listener;
    public String message;

    public PermissionDialog(Activity context,  String des, ClickListener listener) {
        super(context, R.style.common_dialog);
        this.message = des;
        this.listener = listener;
    }

    /** A prompt without a message; its listener is set with setOnClickListener. */
    public PermissionDialog(Activity context) {
        // The message stays null, so the tips text is set to nothing when the dialog is created.
        this(context, null, null);
    }

    /**
     * Returns this so that creation, listener and show can be chained.
     */
    public PermissionDialog setOnClickListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismisses before dispatching, so the dialog closes even when no listener is set.
        dismiss();
        if (this.listener == null) {
            return;
        }
        // Clicks from views other than the two buttons are ignored after dismissal.
        if (view.getId() == R.id.tv_setting) {
            this.listener.onSettingClick(view);
        }else if (view.getId() == R.id.tv_ignore) {
            this.listener.onIgnoreClick(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_permiss);
        // Outside touches cannot close it, so the user must choose a button. The back key is not
        // disabled here.
        this.setCanceledOnTouchOutside(false);
        this.ignoreBtn = (TextView) this.findViewById(R.id.tv_ignore);
        this.fromSetting = (TextView) this.findViewById(R.id.tv_setting);
        this.tipsPermissText = (TextView) this.findViewById(R.id.title_tips_permiss);
        this.dialogTitle = (TextView) this.findViewById(R.id.tv_dialog_title);
        this.ignoreBtn.setOnClickListener(this);
        this.fromSetting.setOnClickListener(this);
        if (!TextUtils.isEmpty((CharSequence) null)) {
            this.dialogTitle.setText((CharSequence) null);
        } else {
            this.dialogTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty((CharSequence) null)) {
            this.fromSetting.setText((CharSequence) null);
        }
        this.tipsPermissText.setText(this.message);
    }

    /**
     * Receives the clicked view for each of the two buttons.
     */
    public interface ClickListener {
        void onSettingClick(View view);

        void onIgnoreClick(View view);
    }
}
