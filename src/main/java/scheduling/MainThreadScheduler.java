/*
 * Shared scheduler that runs scheduled actions on the Android main looper.
 */
package scheduling;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;

public class MainThreadScheduler {
    public static final Scheduler MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
