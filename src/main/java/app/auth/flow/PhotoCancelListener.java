/*
 * Negative-button handler for the photo-album permission prompt; clicking it has no effect.
 */
package app.auth.flow;

import android.content.DialogInterface;

public class PhotoCancelListener implements DialogInterface.OnClickListener {

    public PhotoCancelListener(PermissionOwner owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
