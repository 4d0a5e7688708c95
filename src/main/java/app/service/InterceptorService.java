package app.service;

import app.callback.InterceptorCallback;
import app.route.Postcard;
import provider.RouteProvider;

/**
 * Runs the interceptors over a navigation and reports their decision.
 */
public interface InterceptorService extends RouteProvider {
    void doInterceptions(Postcard postcard, InterceptorCallback callback);
}
