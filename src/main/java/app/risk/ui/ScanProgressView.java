/*
 * Switches the scan target row between a danger look (danger icon plus error badge) and a safe
 * look (plain icon plus status text). The circular progress is hidden in both looks. The public
 * view fields must be set before either method runs.
 */
package app.risk.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmeto.securityapp.mobile.ui.ScanCircleProgress;

import app.scan.DrawableIds;

public class ScanProgressView implements View.OnClickListener {

    public Activity activity;

    public TextView scanStatusText;
    public ImageView scanIcon, scanStatusIcon;
    public ScanCircleProgress scanCircle;

    public ScanProgressView(Activity activity) {
        this.activity = activity;
    }

    /**
     * The error badge takes the place of the status text, which is made invisible.
     */
    public void showDanger() {
        scanIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_scan_target_danger));
        scanStatusIcon.setVisibility(View.VISIBLE);
        scanStatusIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_check_error));
        scanStatusText.setVisibility(View.INVISIBLE);
        scanCircle.setVisibility(View.INVISIBLE);
    }

    public void showSafe() {
        scanIcon.setImageDrawable(activity.getDrawable(DrawableIds.mo_scan_target));
        scanStatusIcon.setVisibility(View.INVISIBLE);
        scanStatusText.setVisibility(View.VISIBLE);
        scanCircle.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {

    }
}
