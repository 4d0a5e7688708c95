/*
 * Checks runtime permissions for the avatar change: PERMISSION alone covers the gallery,
 * PERMISSIONS covers the camera path, and allGranted judges the results of a permission request.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The permissions the avatar change needs: storage for the gallery, camera and storage for a photo. */
public final class PermissionUtils {
    public static final String PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionUtils() {
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // Stops at the first missing permission; an empty array returns true.
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty result array, which Android gives when the request is interrupted, counts as
        // not granted; for example, {GRANTED, DENIED} returns false at the second entry.
        return grantResults.length > 0;
    }
}
