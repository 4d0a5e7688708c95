package app.callback;

import app.route.Postcard;

/**
 * Told how a navigation went: its route was found or lost, or an interceptor stopped it.
 */
public interface NavigationCallback {
    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onInterrupt(Postcard postcard);
}
