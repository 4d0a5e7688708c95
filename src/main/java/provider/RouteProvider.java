package provider;

import android.content.Context;

/**
 * A service that the router creates once and hands out by its route or its interface.
 */
public interface RouteProvider {
    void init(Context context);
}
