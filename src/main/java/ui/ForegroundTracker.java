/*
 * Follows the activity lifecycle to keep ActivityStack.stack matched to the created activities and
 * to report when the app enters or leaves the foreground. Started and stopped events move a
 * counter, and only the moves between zero and one call notifyForeground.
 */
package ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talmeto.securityapp.rustwrapper.App;

import java.util.Objects;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
   public int startedCount = 0;
    public final ActivityStack owner;

    public ForegroundTracker(ActivityStack owner) {
        this.owner = owner;
    }


    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.stack.push(activity);
    }

    public void onActivityStarted(Activity activity) {
        onVisibilityChanged(true);
    }

    public void onActivityStopped(Activity activity) {
        onVisibilityChanged(false);
    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityDestroyed(Activity activity) {
        ActivityStack.stack.remove(activity);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }




    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Starting A then B, then stopping A then B, counts 1, 2, 1, 0: true is sent at the
            // first step and false at the last.
            ++this.startedCount;
            if (1 == this.startedCount) {
                // A null owner throws here, before any notification is sent.
                Objects.requireNonNull(this.owner);
                App.Inst().BasicApi().notifyForeground(true);
            }
        } else {
            --this.startedCount;
            if (this.startedCount == 0) {
                Objects.requireNonNull(this.owner);
                App.Inst().BasicApi().notifyForeground(false);
            }

        }
    }
}
