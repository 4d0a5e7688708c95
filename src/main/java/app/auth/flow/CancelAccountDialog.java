/*
 * A dialog in the common_dialog style that shows the cancel-account layout, ignores touches
 * outside it, and dismisses itself when its agree button is tapped.
 */
package app.auth.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.talmeto.securityapp.R;

public class CancelAccountDialog extends Dialog implements View.OnClickListener {
    public CancelAccountDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    public void onClick(View v) {
        // Compares view identity with the agree button, so any other view wired to this listener
        // is ignored.
        if (v == findViewById(R.id.agree)) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cancel_account);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.agree).setOnClickListener(this);
    }
}
