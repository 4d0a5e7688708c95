/*
 * Forwards the result of the interceptor chain for one navigation. It holds the router, source
 * context, request code, optional callback and postcard from the original navigate call. On
 * continue it hands navigation to the router's internal step, and on interrupt it tells the
 * callback and logs the reason.
 */
package router.core;

import android.content.Context;

import app.callback.InterceptorCallback;
import app.callback.NavigationCallback;
import app.route.Postcard;
import app.util.DefaultLogger;

public class ForwardCallback implements InterceptorCallback {
    /**
     * May be null, so each use is guarded or passed through unchanged.
     */
    public final NavigationCallback callback;
    public final Postcard postcard;
    public final RouterCore router;
    public final Context context;
    public final int requestCode;

    public ForwardCallback(RouterCore router, Context source, int requestCode, NavigationCallback callback, Postcard postcard) {
        this.router = router;
        this.context = source;
        this.requestCode = requestCode;
        this.callback = callback;
        this.postcard = postcard;
    }

    @Override
    public void onInterrupt(Throwable exception) {
        if (null != callback) {
            // Reports the postcard captured at construction, not one the interceptor may have
            // altered.
            callback.onInterrupt(postcard);
        }

        ((DefaultLogger) RouterCore.logger).warning("ARouter::", new StringBuilder("Navigation failed, termination by interceptor : ")
                                                               .append(exception.getMessage()).toString());
    }

    @Override
    public void onContinue(Postcard postcard) {
        // Uses the postcard handed back by the interceptor chain, so changes an interceptor made
        // to it take effect here.
        router.navigateInternal(context, postcard, requestCode, callback);
    }
}
