package scheduling;

import android.os.Handler;
import android.os.Looper;

import z6.h_2;

public class MainThreadScheduler {
    /**
     * Built once when the class loads. Every action scheduled through it runs on the main looper's
     * thread, so scheduled actions may touch views.
     */
    public static final h_2 MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
