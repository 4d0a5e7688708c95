package scheduling;

import g7.g_2;

public class RemoveCallbackAction implements d7.a_2 {
    public final HandlerScheduler.HandlerWorker worker;
    public final g_2 scheduled;

    public RemoveCallbackAction(HandlerScheduler.HandlerWorker worker2, g_2 scheduled2) {
        this.worker = worker2;
        this.scheduled = scheduled2;
    }

    @Override
    public void call() {
        // Takes the runnable out of the handler queue so that an action still waiting there does
        // not run. If the action has already run, this has no effect.
        this.worker.handler.removeCallbacks(this.scheduled);
    }
}
