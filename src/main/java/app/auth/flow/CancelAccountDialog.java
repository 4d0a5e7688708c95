package app.auth.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Closes only through the agree button.
 */
public class CancelAccountDialog extends Dialog implements View.OnClickListener {
    public CancelAccountDialog(Context context) {
        super(context, app.resid.StyleRes.common_dialog);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v == findViewById(app.resid.IdRes.agree)) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(app.resid.LayoutRes.layout_cancel_account);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        findViewById(app.resid.IdRes.agree).setOnClickListener(this);
    }
}
