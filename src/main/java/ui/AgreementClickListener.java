/*
 * Each click builds a router postcard for the agreement page path and navigates to it; the
 * constructor keeps nothing.
 */
package ui;

import android.view.View;

import com.talmeto.securityapp.MainActivity;

import router.core.Router;

public class AgreementClickListener implements View.OnClickListener {

    public AgreementClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        Router.getInstance().createPostcard("/qaxapp/ui/agreement").navigate();
    }
}
