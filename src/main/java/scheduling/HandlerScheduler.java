package scheduling;

import android.os.Handler;

import g7.g_2;

import java.util.concurrent.TimeUnit;

import z6.h_2;
import z6.l_2;

/**
 * Every worker from this scheduler posts to the same Handler, so all actions run on that handler's
 * looper thread in the order they were posted.
 */
public final class HandlerScheduler extends h_2 {
    public final Handler handler;

    public HandlerScheduler(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public h_2.a_2 a() {
        return new HandlerWorker(this.handler);
    }

    public static class HandlerWorker extends h_2.a_2 {
        public final Handler handler;
        public final n7.b_2 subscriptions = new n7.b_2();

        public HandlerWorker(Handler handler2) {
            this.handler = handler2;
        }

        @Override
        public l_2 a(d7.a_2 action) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Once this worker is unsubscribed, nothing new is posted, and n7.c_2.a is returned in
            // place of a scheduled action.
            if (this.subscriptions.f) {
                return n7.c_2.a;
            }
            a7.a_2.b.a();
            g_2 scheduledAction = new g_2(action);
            scheduledAction.e.a(new g_2.c_2(scheduledAction, this.subscriptions));
            // Tracking the action in subscriptions lets unsubscribing the worker reach every
            // action it has posted.
            this.subscriptions.a(scheduledAction);
            // The delay is always zero, so the action is queued behind messages already in the
            // looper rather than run inline.
            this.handler.postDelayed(scheduledAction, unit.toMillis(0L));
            // This is attached after posting so that unsubscribing the action also removes its
            // pending post from the handler.
            scheduledAction.e.a(new n7.a_2(new RemoveCallbackAction(this, scheduledAction)));
            return scheduledAction;
        }

        @Override
        public boolean isUnsubscribed() {
            return this.subscriptions.f;
        }

        @Override
        public void unsubscribe() {
            this.subscriptions.unsubscribe();
        }
    }
}
