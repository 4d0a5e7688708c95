/*
 * Negative-button handler for the camera permission prompt; clicking it has no effect.
 */
package app.auth.flow;

import android.content.DialogInterface;

public class CameraCancelListener implements DialogInterface.OnClickListener {

    public CameraCancelListener(PermissionOwner owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
