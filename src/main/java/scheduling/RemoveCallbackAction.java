/*
 * Cancels one posted action: when called, it removes the scheduled action from the worker's
 * handler queue, so a pending delayed action never runs.
 */
package scheduling;

import rx.functions.Action0;
import rx.internal.schedulers.ScheduledAction;

public class RemoveCallbackAction implements Action0 {
    public final HandlerScheduler.HandlerWorker worker;
    public final ScheduledAction scheduled;

    public RemoveCallbackAction(HandlerScheduler.HandlerWorker worker2, ScheduledAction scheduled2) {
        this.worker = worker2;
        this.scheduled = scheduled2;
    }

    @Override
    public void call() {
        this.worker.handler.removeCallbacks(this.scheduled);
    }
}
