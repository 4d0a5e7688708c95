/*
 * Runs Rx actions by posting them to an Android Handler, so they execute on that handler's looper
 * thread. Each worker keeps a CompositeSubscription of its pending actions, and every scheduled
 * action is tied to that composite and to a callback that removes it from the handler queue.
 * Unsubscribing one action or the whole worker therefore drops actions that have not yet run.
 */
package scheduling;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import app.singleton.SharedInstanceHolder;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.internal.schedulers.ScheduledAction;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each worker has its own subscription group, so unsubscribing one worker leaves the
        // actions of other workers queued.
        return new HandlerWorker(this.handler);
    }

    public static class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        /**
         * Holds every pending action of this worker; unsubscribing it cancels them all through
         * their remove callbacks.
         */
        public final CompositeSubscription subscriptions = new CompositeSubscription();

        public HandlerWorker(Handler handler2) {
            this.handler = handler2;
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // Once this worker is unsubscribed, nothing new is posted, and an unsubscribed
            // subscription is returned in place of a scheduled action.
            if (this.subscriptions.isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            SharedInstanceHolder.SHARED.get();
            ScheduledAction scheduledAction = new ScheduledAction(action);
            // addParent makes the action remove itself from the composite once it runs or is
            // unsubscribed, so finished actions do not stay in the group.
            scheduledAction.addParent(this.subscriptions);
            // The delay posted below is converted with toMillis, so 2 seconds becomes 2000 ms and
            // 500 microseconds becomes 0 ms.
            this.subscriptions.add(scheduledAction);
            // Even a zero delay queues the action behind messages already in the looper rather
            // than running it inline.
            this.handler.postDelayed(scheduledAction, unit.toMillis(delayTime));
            // Unsubscribing the returned action removes its Runnable from the handler, so it never
            // runs.
            scheduledAction.add(Subscriptions.create(new RemoveCallbackAction(this, scheduledAction)));
            return scheduledAction;
        }

        @Override
        public boolean isUnsubscribed() {
            return this.subscriptions.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            this.subscriptions.unsubscribe();
        }
    }
}
