package app.service;

import android.content.Context;

import app.route.Postcard;
import provider.RouteProvider;

/**
 * Handles a navigation whose route is lost when the caller gave no callback.
 */
public interface DegradeService extends RouteProvider {
    void onLost(Context context, Postcard postcard);
}
