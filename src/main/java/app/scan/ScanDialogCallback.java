/*
 * Passes its owning ScanFragment to ScanDialog as a listener and declares no callback bodies.
 */
package app.scan;

import app.risk.ui.ScanDialog;

public class ScanDialogCallback implements ScanDialog.ScanDialogListener {
    public final ScanFragment owner;

    public ScanDialogCallback(ScanFragment fragment) {
        this.owner = fragment;
    }
}
