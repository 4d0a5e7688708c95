package app.callback;

import app.route.Postcard;

/**
 * The interceptors' decision on a navigation: go on with the postcard, or stop.
 */
public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
