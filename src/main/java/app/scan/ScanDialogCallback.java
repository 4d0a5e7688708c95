package app.scan2;

import app.risk.ui.ScanDialog;

/**
 * Dialog listener that holds the owning fragment and declares no handlers itself.
 */
public class ScanCallback2 implements ScanDialog.ScanDialogListener {
    public final ScanFragment owner;

    public ScanCallback2(ScanFragment fragment) {
        this.owner = fragment;
    }
}
