/*
 * Shows a dialog with three choices; each click dismisses it first, then the scan choices start a
 * scan on the callback's owner with a request code and log an analytics event, while ignore only
 * writes a debug log.
 */
package app.risk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.scan.ScanDialogCallback;
import app.stats.AnalyticsHelper;
import com.talmeto.securityapp.R;

/**
 * Offers all-app scan, app scan and ignore choices; the listener must be a ScanDialogCallback.
 */
public class ScanDialog extends Dialog implements View.OnClickListener{

    public ScanDialogListener listener;

    public ScanDialog(Activity activity, ScanDialogListener dialogListener) {
        super(activity, R.style.common_dialog);
        this.listener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the null check, so a click closes the dialog even with no
        // listener set.
        this.dismiss();
        if(listener == null){
            return;
        }
        // The cast throws ClassCastException unless the listener is a ScanDialogCallback.
        if(v.getId() == R.id.tv_scan_all){

            ((ScanDialogCallback) listener).owner.startScan(3003);
            // The all-app scan starts with code 3003 and the quick app scan below with 3002, each
            // tracked under its own event name.
            AnalyticsHelper.getInstance().trackEvent((((ScanDialogCallback) listener).owner.activity), "virus_all_scan_run", "virus_all_scan_run");
        }else if(v.getId() == R.id.tv_scan_app){

            ((ScanDialogCallback) listener).owner.startScan(3002);
            AnalyticsHelper.getInstance().trackEvent((((ScanDialogCallback) listener).owner.activity), "virus_quick_scan_run", "virus_quick_scan_run");

        }else if(v.getId() == R.id.tv_ignore){

            Log.d("MobileFragment", "permissDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_aggin_scan);
        // Touches outside the dialog are ignored, so the three buttons are the way to pick an
        // outcome.
        this.setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_ignore).setOnClickListener(this);
        findViewById(R.id.tv_scan_all).setOnClickListener(this);
        findViewById(R.id.tv_scan_app).setOnClickListener(this);

    }

    public interface ScanDialogListener {
    }

}
