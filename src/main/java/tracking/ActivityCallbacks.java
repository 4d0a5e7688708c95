package tracking;

import android.app.Activity;

/**
 * Told when a screen comes to the front.
 */
public interface ActivityCallbacks {
    void onActivityResumed(Activity activity);
}
